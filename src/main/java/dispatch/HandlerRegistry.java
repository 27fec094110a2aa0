package dispatch;

import app.functions.Callback;

import backhandler.BackCallbackRegistration;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds the back handlers and the inputs that feed them. A completed back event goes to the first
 * enabled handler of the stack, or to the fallback when none is enabled.
 */
public final class HandlerRegistry {
    /** Priority of inputs that serve overlays; the handlers here all have the default priority. */
    public static final int PRIORITY_OVERLAY = 0;
    public static final int PRIORITY_DEFAULT = 1;

    public final Callback fallback;
    public final Set<BackCallbackRegistration> handlers = new LinkedHashSet<>();
    public final HandlerStack stack = new HandlerStack(this);
    public final List<BackInput> inputs = new ArrayList<>();

    public HandlerRegistry(Callback fallback) {
        this.fallback = fallback;
    }

    public void addInput(BackInput input) {
        input.registry = this;
        inputs.add(input);
        input.onHasEnabledHandlersChanged(input.priority == PRIORITY_DEFAULT && stack.hasEnabledHandlers);
    }

    public void addPlatformInput(BackInput input, int priority) {
        input.priority = priority;
        addInput(input);
    }

    void onHasEnabledHandlersChanged(boolean hasEnabledHandlers) {
        for (BackInput input : inputs) {
            input.onHasEnabledHandlersChanged(input.priority == PRIORITY_DEFAULT && hasEnabledHandlers);
        }
    }

    public void dispatchBackCompleted() {
        BackCallbackRegistration handler = stack.firstEnabled();
        if (handler != null) {
            handler.onBackCompleted();
        } else {
            fallback.invoke();
        }
    }
}
