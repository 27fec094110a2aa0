package app.work

import ads.nativead.LoadMode
import ads.nativead.NativeAdController
import android.content.Context
import app.ads.BannerAdController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * An ad controller's retry after a failed load, chosen by [mode]: after the configured retry
 * delay, 2 loads a BannerAdController again the way it last loaded (into its container or not),
 * 3 loads a NativeAdController again in its last load mode. A controller destroyed meanwhile is
 * left alone. [completion] is unused; the job runs where it is launched.
 */
class SuspendTask(
    private val controller: Any,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            2 -> {
                val banner = controller as BannerAdController
                delay(banner.config.retryDelayMillis)
                if (banner.destroyed) return
                if (banner.useContainer) banner.loadIntoContainer(context) else banner.load(context)
            }
            else -> {
                val native = controller as NativeAdController
                delay(native.config.retryDelayMillis)
                if (!native.active) return
                if (native.loadMode == LoadMode.LOAD_AND_SHOW) native.loadAndShow(context) else native.load(context)
            }
        }
    }
}
