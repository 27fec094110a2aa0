/*
 * Ends an AppOpenAdManager with its screen: on ON_DESTROY the manager is reset and the observer
 * removed.
 */
package observers;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ads2.AppOpenAdManager;

public final class AdLifecycleObserver implements LifecycleEventObserver {
    public final int kind;
    public final AppOpenAdManager manager;

    public AdLifecycleObserver(int kind, AppOpenAdManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            manager.reset();
            source.getLifecycle().removeObserver(this);
        }
    }
}
