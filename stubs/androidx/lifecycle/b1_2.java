/*
 * Stands in for lifecycle-service's ServiceLifecycleDispatcher.DispatchRunnable (not served
 * here): hands one event to the registry, once, however often it runs.
 */
package androidx.lifecycle;

public final class b1_2 implements Runnable {
    private final LifecycleRegistry registry;
    private final Lifecycle.Event event;
    private boolean wasExecuted;

    public b1_2(LifecycleRegistry registry, Lifecycle.Event event) {
        this.registry = registry;
        this.event = event;
    }

    @Override
    public void run() {
        if (!wasExecuted) {
            registry.handleLifecycleEvent(event);
            wasExecuted = true;
        }
    }
}
