package adcallback

import ads.nativead.NativeAdListener
import android.app.Activity
import preload.AdsPreload

/**
 * Listens to a native ad the language screen preloads into [cache] for a later screen: a failed
 * load runs onFailed, which frees the ad's slot (by default the drop-down ad's), so that screen
 * finds no failed ad there.
 */
class PreloadAdListener(@JvmField val cache: AdsPreload, @JvmField val activity: Activity) : NativeAdListener {
    var onFailed: () -> Unit = { cache.dropDownAd = null }

    override fun onAdFailed() = onFailed()

    override fun onAdLoaded() {}

    override fun onAdShown() {}

    override fun onAdClosed() {}

    override fun onAdUnavailable() {}
}
