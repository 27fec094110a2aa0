/*
 * Runs a banner's periodic auto-reload: a loop sleeps for the interval, then tears down the
 * current ad view and asks the controller to load again, unless the scope is cancelled,
 * reloadActive is false or the controller is destroyed. AdReloadTask wraps the loop as a suspend
 * function of a CoroutineScope so it can be launched as a job. The loop reads and writes the
 * controller's state, adView, container and reloadScheduled fields directly.
 */
package app.ads

import android.content.Context
import kotlin.coroutines.Continuation
import logging.AdEventLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Task auto-reload banner
 */
internal suspend fun CoroutineScope.adReloadTask(
    interval: Long,
    reloadActive: AtomicBoolean,
    loader: BannerAdController,
    context: Context
) {
    while (isActive) {
        delay(interval)

        // These are checked after the delay because cancellation, a cleared flag or destroy may
        // happen while sleeping; any of them ends the loop rather than skipping one cycle.
        if (!isActive || !reloadActive.get() || loader.destroyed) return

        // Không reload nếu đang LOADING
        if (loader.state == LoadState.LOADING) continue

        // Without a container nothing can be cleared, so the loop logs a no-container event when a
        // listener exists and stops for good.
        val container = loader.container
        if (container == null) {
            loader.listener?.let { listener ->
                AdEventLogger.logEvent(
                    listener,
                    context,
                    "${loader.config.adName}_reload_no_container"
                )
            }
            return
        }

        // The old view is destroyed, state is reset to NOT_LOAD and the container is emptied, so
        // the load call starts from no ad.
        loader.adView?.destroy()
        loader.adView = null
        loader.state = LoadState.NOT_LOAD
        container.removeAllViews()

        // reloadScheduled is false while the load runs and is then restored, so the previous value
        // survives the reload.
        val wasReloadScheduled = loader.reloadScheduled
        loader.reloadScheduled = false

        if (loader.useContainer) {
            loader.loadIntoContainer(context)
        } else {
            loader.load(context)
        }

        loader.reloadScheduled = wasReloadScheduled
    }
}

/**
 * The banner's auto-reload job, as BannerAdController and its LifecycleObserver launch it: runs
 * adReloadTask with these values. [completion] is unused; the job runs where it is launched.
 */
class AdReloadTask(
    private val interval: Long,
    private val reloadActive: AtomicBoolean,
    private val loader: BannerAdController,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.adReloadTask(interval, reloadActive, loader, context)
    }
}
