package dispatch;

/**
 * A source of back events for a HandlerRegistry. The registry tells it when it is attached and
 * whether any handler is enabled; backCompleted hands a finished back gesture to the registry.
 */
public abstract class BackInput {
    public HandlerRegistry registry;
    /** The registry priority this input serves (HandlerRegistry.PRIORITY_DEFAULT unless set). */
    public int priority = HandlerRegistry.PRIORITY_DEFAULT;

    public void onHasEnabledHandlersChanged(boolean hasEnabledHandlers) {
    }

    public final void backCompleted() {
        if (registry != null) {
            registry.dispatchBackCompleted();
        }
    }
}
