package backhandler;


import dispatch.HandlerRegistry;

/**
 * A callback's place in a HandlerRegistry: dispatcher is the registry it is bound to (null when
 * not bound); only an enabled registration receives back events.
 */
public final class BackCallbackRegistration {
    public final BackPressCallback callback;
    public final BackDispatcher backDispatcher;
    public HandlerRegistry dispatcher;
    public boolean enabled = true;

    public BackCallbackRegistration(BackPressCallback callback, BackDispatcher backDispatcher) {
        this.callback = callback;
        this.backDispatcher = backDispatcher;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (dispatcher != null) {
            dispatcher.stack.refresh();
        }
    }

    /** Unbinds from the registry and from the callback. */
    public void remove() {
        callback.a.remove(this);
        HandlerRegistry registry = dispatcher;
        if (registry != null) {
            registry.handlers.remove(this);
            registry.stack.handlers.remove(this);
            dispatcher = null;
            registry.stack.refresh();
        }
    }

    public void onBackCompleted() {
        backDispatcher.dispatch();
    }
}
