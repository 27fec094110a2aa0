/*
 * Ties a repeating ad reload to the owner's lifecycle. On resume it sets the shared resumed flag
 * and replaces the controller's refreshJob with a new AdReloadLoop launched in refreshScope. On
 * pause or stop it clears the flag and cancels and drops the job. On destroy it destroys the
 * controller and removes itself from the lifecycle, which it also does on any event once the
 * controller is no longer active.
 */
package ads.nativead;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.atomic.AtomicBoolean;


import kotlinx.coroutines.Job;

public final class RefreshCallback implements LifecycleEventObserver {
    public final NativeAdController adHost;
    public final long delayMs;
    /**
     * This flag is shared with every AdReloadLoop this observer launches, and it is set to false
     * before the job is cancelled on pause, stop or destroy.
     */
    public final AtomicBoolean resumed;

    public RefreshCallback(NativeAdController nativeAdController, AtomicBoolean atomicBoolean, long delayMs) {
        this.adHost = nativeAdController;
        this.resumed = atomicBoolean;
        this.delayMs = delayMs;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (this.adHost.active) {
            switch (event) {
                case ON_RESUME:
                    if (this.adHost.active) {
                        this.resumed.set(true);
                        Job previousJob = this.adHost.refreshJob;
                        if (previousJob != null) {
                            // The old job is cancelled first, so a second resume does not leave
                            // the earlier loop running alongside the new one.
                            previousJob.cancel(null);
                        }
                        NativeAdController nativeAdController = this.adHost;
                        nativeAdController.refreshJob = BuildersKt.launch(nativeAdController.refreshScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdReloadLoop(this.adHost, this.delayMs, this.resumed, null));
                        return;
                    }
                    return;
                case ON_PAUSE:
                case ON_STOP:
                    this.resumed.set(false);
                    Job runningJob = this.adHost.refreshJob;
                    if (runningJob != null) {
                        runningJob.cancel(null);
                    }
                    // The job is nulled so the next resume, or a later pause, finds nothing stale
                    // to cancel.
                    this.adHost.refreshJob = null;
                    return;
                case ON_DESTROY:
                    this.resumed.set(false);
                    this.adHost.destroy();
                    source.getLifecycle().removeObserver(this);
                    return;
                default:
                    return;
            }
        } else {
            source.getLifecycle().removeObserver(this);
        }
    }
}
