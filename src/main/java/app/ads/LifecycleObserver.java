/*
 * Ties a banner's auto-reload to its screen: on resume the shared flag is set and the reload job
 * started again, on pause or stop the flag is cleared and the job cancelled, and on destroy the
 * controller is destroyed and the observer removed (as it is on any event once the controller is
 * destroyed).
 */
package app.ads;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class LifecycleObserver implements LifecycleEventObserver {
    public final AtomicBoolean reloadActive;
    public final BannerAdController controller;
    public final Context context;
    public final long delayMs;

    public LifecycleObserver(AtomicBoolean reloadActive, BannerAdController controller, Context context, long delayMs) {
        this.reloadActive = reloadActive;
        this.controller = controller;
        this.context = context;
        this.delayMs = delayMs;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (controller.destroyed) {
            source.getLifecycle().removeObserver(this);
            return;
        }
        switch (event) {
            case ON_RESUME: {
                reloadActive.set(true);
                Job previous = controller.reloadJob;
                if (previous != null) {
                    previous.cancel(null);
                }
                controller.reloadJob = BuildersKt.launch(controller.reloadScope, EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new AdReloadTask(delayMs, reloadActive, controller, context, null));
                return;
            }
            case ON_PAUSE:
            case ON_STOP: {
                reloadActive.set(false);
                Job running = controller.reloadJob;
                if (running != null) {
                    running.cancel(null);
                }
                controller.reloadJob = null;
                return;
            }
            case ON_DESTROY:
                reloadActive.set(false);
                controller.destroy();
                source.getLifecycle().removeObserver(this);
                return;
            default:
                return;
        }
    }
}
