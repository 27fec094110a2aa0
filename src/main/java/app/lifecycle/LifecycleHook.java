/*
 * Follows a screen's lifecycle for an ad controller. Kind 3, a BannerAdController: marks it paused
 * between pause and resume, and destroys it (and stops observing) when the screen is destroyed.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ads.BannerAdController;

public final class LifecycleHook implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public LifecycleHook(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        BannerAdController controller = (BannerAdController) target;
        switch (event) {
            case ON_PAUSE:
                controller.paused = true;
                return;
            case ON_RESUME:
                controller.paused = false;
                return;
            case ON_DESTROY:
                controller.destroy();
                source.getLifecycle().removeObserver(this);
                return;
            default:
                return;
        }
    }
}
