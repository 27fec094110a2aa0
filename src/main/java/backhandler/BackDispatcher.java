package backhandler;

import androidx.lifecycle.LifecycleOwner;

/** Hands a completed back event to the callback registered for the lifecycle owner. */
public final class BackDispatcher {
    public final BackPressCallback callback;
    public final LifecycleOwner lifecycleOwner;

    public BackDispatcher(BackPressCallback callback, LifecycleOwner lifecycleOwner) {
        this.callback = callback;
        this.lifecycleOwner = lifecycleOwner;
    }

    public void dispatch() {
        callback.handleOnBackPressed();
    }
}
