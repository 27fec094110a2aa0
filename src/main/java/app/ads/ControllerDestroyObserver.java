/*
 * Ends an ad controller with its screen: on ON_DESTROY, kind 4 drops an interstitial controller's
 * ad and cancels its scope, kind 5 destroys a native ad controller; then it stops observing.
 */
package app.ads;

import app.ads.interstitial.InterstitialController;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;


import ads.nativead.NativeAdController;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ControllerDestroyObserver implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public ControllerDestroyObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event != Lifecycle.Event.ON_DESTROY) {
            return;
        }
        switch (kind) {
            case 4: {
                InterstitialController controller = (InterstitialController) target;
                controller.ad = null;
                if (controller.scope != null) {
                    CoroutineScopeKt.cancel(controller.scope, null);
                }
                break;
            }
            default:
                ((NativeAdController) target).destroy();
                break;
        }
        source.getLifecycle().removeObserver(this);
    }
}
