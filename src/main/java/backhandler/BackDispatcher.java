package backhandler;

import androidx.fragment.app.z0_2;
import androidx.lifecycle.LifecycleOwner;

/** Hands a completed back event to the callback registered for the lifecycle owner. */
public final class BackDispatcher {
    public final z0_2 callback;
    public final LifecycleOwner lifecycleOwner;

    public BackDispatcher(z0_2 callback, LifecycleOwner lifecycleOwner) {
        this.callback = callback;
        this.lifecycleOwner = lifecycleOwner;
    }

    public void dispatch() {
        callback.handleOnBackPressed();
    }
}
