/*
 * Holds back-press handling for an owner. It combines a HandlerRegistry built with an
 * IndexedAction tagged 18 over this helper, a BackCallbackList added to that registry as an input,
 * and the runnable given at construction. addCallback ties a BackPressCallback to a
 * LifecycleOwner: it creates a registration, puts it at the front of the registry's stack, and
 * attaches an OnBackCallbackHandle so the registration's enabled state follows the lifecycle.
 */
package backhandler;

import actions.IndexedAction;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import checks.Failures;

import dispatch.HandlerRegistry;
import dispatch.HandlerStack;

public final class OnBackPressedHelper {
    public final HandlerRegistry dispatcher;
    public final Runnable onBackPressed;
    public final BackCallbackList callbacks;

    public OnBackPressedHelper(Runnable runnable) {
        this.onBackPressed = runnable;
        this.dispatcher = new HandlerRegistry(new IndexedAction(18, this));
        this.callbacks = new BackCallbackList();
        this.dispatcher.addInput(this.callbacks);
    }

    public final void addCallback(BackPressCallback backOwner, LifecycleOwner lifecycleOwner) {
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        // A destroyed lifecycle delivers no further events, so its handle could never enable or
        // remove the registration; nothing is registered for it.
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        BackDispatcher backDispatcher = new BackDispatcher(backOwner, lifecycleOwner);
        BackCallbackRegistration backCallbackRegistration = new BackCallbackRegistration(backOwner, backDispatcher);
        backOwner.a.add(backCallbackRegistration);
        // Starts disabled, and the handle enables it on ON_START. If the lifecycle is already
        // started, adding the observer replays ON_START, so the registration is enabled at once.
        backCallbackRegistration.setEnabled(false);
        HandlerRegistry dispatcher = this.dispatcher;
        // The stack step runs only when add reports that the set changed, so a registration is not
        // pushed twice.
        if (dispatcher.handlers.add(backCallbackRegistration)) {
            HandlerStack stack = dispatcher.stack;
            if (backCallbackRegistration.dispatcher != null) {
                Failures.fail(backCallbackRegistration, "Handler '", "' is already registered with a dispatcher");
                return;
            }
            // addFirst makes the newest registration the first entry of the stack. The dispatcher
            // link is set before refresh is called.
            stack.handlers.addFirst(backCallbackRegistration);
            backCallbackRegistration.dispatcher = dispatcher;
            stack.refresh();
        }
        OnBackCallbackHandle handle = new OnBackCallbackHandle(backCallbackRegistration, this, lifecycle);
        lifecycle.addObserver(handle);
        backOwner.c.add(handle);
    }
}
