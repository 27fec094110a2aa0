/*
 * Periodically reloads a native ad through its controller on a coroutine. After an initial delay,
 * each pass that finds no load in progress drops the current ad, clears the container and starts a
 * new load, then waits reloadDelayMillis again. The loop runs while the scope is active, the
 * shared active flag is true and the owner reports active.
 */
package ads.nativead

import app.common.TextHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation

class AdReloadLoop(
    private val owner: NativeAdController,
    private val reloadDelayMillis: Long,
    private val active: AtomicBoolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        if (!scope.isActive || !owner.active) return
        delay(reloadDelayMillis)
        // Clearing the shared flag from elsewhere stops the loop only at this check, after the
        // current delay has finished.
        while (scope.isActive && active.get() && owner.active) {
            if (owner.state != AdState.LOADING) {
                val container = owner.container
                val context = owner.appContext
                if (container == null) {
                    if (context != null) {
                        val listener = owner.eventLogger
                        if (listener != null) {
                            TextHelper.logEvent(StringBuilder(), owner.config.adName, "_reload_no_container", listener, context)
                        }
                    }
                    // A missing container ends the loop whether or not the event could be logged.
                    break
                }
                if (context != null) {
                    owner.nativeAd?.e()
                    owner.nativeAd = null
                    owner.state = AdState.NOT_LOAD
                    owner.container?.removeAllViews()
                    // The impression flag reads false only for the duration of the load call and
                    // is restored once that call returns.
                    val prevImpressed = owner.impressionTracked
                    owner.impressionTracked = false
                    if (owner.loadMode == LoadMode.LOAD_AND_SHOW) {
                        owner.loadAndShow(context)
                    } else {
                        owner.load(context)
                    }
                    // Khôi phục trạng thái impression trước đó
                    owner.impressionTracked = prevImpressed
                }
            }
            if (!scope.isActive || !owner.active) break
            delay(reloadDelayMillis)
        }
    }
}
