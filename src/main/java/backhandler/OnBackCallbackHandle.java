/*
 * Ties a back-callback registration to a lifecycle. The callback is enabled from ON_START to
 * ON_STOP, and on ON_DESTROY it is removed and this observer unregisters itself. close only
 * detaches the observer, leaving the callback registered in its current enabled state.
 */
package backhandler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class OnBackCallbackHandle implements LifecycleEventObserver, AutoCloseable {
    public final BackCallbackRegistration backCallback;
    public final Lifecycle onLifecycle;

    public OnBackCallbackHandle(BackCallbackRegistration backCallback, OnBackPressedHelper helper, Lifecycle lifecycle) {
        this.backCallback = backCallback;
        this.onLifecycle = lifecycle;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            this.backCallback.setEnabled(true);
        } else if (event == Lifecycle.Event.ON_STOP) {
            this.backCallback.setEnabled(false);
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.backCallback.remove();
            // Detaching on destroy keeps the lifecycle from holding this handle after its work is
            // done.
            this.onLifecycle.removeObserver(this);
        }
    }

    @Override
    public final void close() {
        this.onLifecycle.removeObserver(this);
    }
}
