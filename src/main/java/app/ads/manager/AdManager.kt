package app.ads.manager

import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.q_2
import app.ads.BannerAdController
import app.ads.BannerConfig
import app.ads.event.AdEventListener
import app.ads.fullscreen.FullScreenAd
import app.ads.fullscreen.FullScreenConfig
import app.ads.interstitial.AdLoadMode
import app.ads.interstitial.InterstitialAdModel
import app.ads.listener.AdListener
import app.ads.logging.AdEventLogger
import app.ads.validator.AdValidator
import ads.nativead.NativeAdController
import ads.nativead.NativeAdModel
import com.google.android.gms.internal.ads.qk
import com.google.android.gms.internal.ads.xc0
import com.google.android.gms.internal.measurement.h4_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import ld.w_2

class AdManager {
    /**
     * Must be set before canShow or any create method is called.
     */
    lateinit var context: Context

    var listener: AdEventListener? = null

    val validators = ArrayList<AdValidator>()

    /**
     * True only when no validator lists the app's version name; with no validators it is always
     * true.
     */
    fun canShow(listener: AdListener): Boolean {
        if (!::context.isInitialized) {
            AdEventLogger.log(listener, context, "can_show_not_init")
            return false
        }
        var canShow = true
        for (validator in validators) {
            // Falls back to "unknown" when the package is not found or versionName is null, so a
            // validator listing "unknown" blocks in those cases.
            var versionName = "unknown"
            try {
                val name = context.packageManager.getPackageInfo(context.packageName, 0).versionName
                if (name != null) {
                    versionName = name
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // Keep "unknown" as the version name
            }
            // A validator blocks ads for the versions it lists
            if (validator.blockedVersions.contains(versionName)) {
                canShow = false
                // The first matching validator decides; the rest are not checked.
                break
            }
        }
        // Every call that gets this far logs exactly one outcome event.
        if (!canShow) {
            AdEventLogger.log(listener, context, "can_show_invalid_validator")
        } else {
            AdEventLogger.log(listener, context, "can_show_success")
        }
        return canShow
    }

    fun createFullScreenAd(
        lifecycleOwner: q_2,
        config: FullScreenConfig,
        listener: AdListener
    ): FullScreenAd? {
        // A null adName yields the event "null_not_allowed" through string concatenation.
        if (!canShow(listener)) {
            AdEventLogger.log(listener, context, config.adName + "_not_allowed")
            return null
        }
        return FullScreenAd(lifecycleOwner, config, listener)
    }

    fun createNativeAd(
        config: InterstitialAdModel,
        lifecycleOwner: q_2,
        listener: AdListener
    ): qk? {
        if (!canShow(listener)) {
            xc0.z(StringBuilder(), config.adName, "_not_allowed", listener, context)
            return null
        }
        // The controller starts in NOT_LOAD with no view, and its coroutine scope runs on
        // Dispatchers.Main.
        val controller = qk(0)
        controller.b = config
        controller.c = listener
        controller.d = null
        controller.g = AdLoadMode.NOT_LOAD
        controller.h = CoroutineScope(h4_2.j(w_2.c(), Dispatchers.Main))
        lifecycleOwner.a(f2.b_2(4, controller))
        return controller
    }

    fun createRewardedAd(
        lifecycleOwner: q_2,
        config: BannerConfig,
        listener: AdListener
    ): BannerAdController? {
        if (!canShow(listener)) {
            AdEventLogger.log(listener, context, config.adName + "_not_allowed")
            return null
        }
        return BannerAdController(lifecycleOwner, config, listener)
    }

    fun createBannerAd(
        lifecycleOwner: q_2,
        config: NativeAdModel,
        listener: AdListener
    ): NativeAdController? {
        if (!canShow(listener)) {
            xc0.z(StringBuilder(), config.adName, "_not_allowed", listener, context)
            return null
        }
        return NativeAdController(lifecycleOwner, config, listener)
    }

    companion object {
        /**
         * Built on first access of dispatcher, not when AdManager is created.
         */
        val dispatcher by lazy(com.google.firebase.crashlytics.internal.concurrency.b_2(6))
    }
}
