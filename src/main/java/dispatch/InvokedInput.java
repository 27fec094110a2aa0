package dispatch;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/**
 * Feeds the platform's back invocations into the registry: its callback is registered with the
 * platform dispatcher, at the given platform priority, only while a handler is enabled.
 * Needs API 33 or later.
 */
public final class InvokedInput extends BackInput {
    public final OnBackInvokedDispatcher platformDispatcher;
    public final int platformPriority;
    public final OnBackInvokedCallback callback = this::backCompleted;
    public boolean registered;

    public InvokedInput(OnBackInvokedDispatcher platformDispatcher, int platformPriority) {
        this.platformDispatcher = platformDispatcher;
        this.platformPriority = platformPriority;
    }

    @Override
    public void onHasEnabledHandlersChanged(boolean hasEnabledHandlers) {
        if (hasEnabledHandlers && !registered) {
            platformDispatcher.registerOnBackInvokedCallback(platformPriority, callback);
            registered = true;
        } else if (!hasEnabledHandlers && registered) {
            platformDispatcher.unregisterOnBackInvokedCallback(callback);
            registered = false;
        }
    }
}
