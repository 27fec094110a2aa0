/*
 * Creates app-open, interstitial, banner and native ad controllers, each only after canShow
 * passes. canShow needs context to have been set and compares the app's version name against each
 * validator's blocked list, logging either success or a validator failure. A refused create logs a
 * "_not_allowed" event and returns null instead of a controller. One shared instance comes from
 * the lazy companion property.
 */
package app.ads.manager

import kotlinx.coroutines.SupervisorJob
import app.ads.interstitial.InterstitialController
import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.Lifecycle
import app.ads.BannerAdController
import app.ads.BannerConfig
import app.ads.interstitial.AdLoadMode
import app.ads.interstitial.InterstitialAdModel
import app.ads.validator.AdValidator
import ads.nativead.NativeAdController
import ads.nativead.NativeAdModel
import app.ads2.AdConfig
import app.ads2.AppOpenAdManager
import app.common.TextHelper
import events.AdListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import logging.AdEventLogger

class AdManager {
    lateinit var context: Context

    var listener: AdListener? = null

    /**
     * Checked in list order by canShow; the first validator that lists the current version ends
     * the check.
     */
    @JvmField
    val validators = ArrayList<AdValidator>()

    /**
     * Returns false without logging when context was never set. Example: a validator blocking
     * "1.2" with package version "1.2" gives false and logs "can_show_invalid_validator"; an empty
     * validator list gives true and logs "can_show_success".
     */
    fun canShow(listener: AdListener): Boolean {
        if (!::context.isInitialized) {
            return false
        }
        var canShow = true
        for (validator in validators) {
            // The version is looked up again for each validator. A lookup failure or a null
            // versionName leaves "unknown", which blocks only if some validator lists "unknown".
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
                break
            }
        }
        if (!canShow) {
            AdEventLogger.logEvent(listener, context, "can_show_invalid_validator")
        } else {
            AdEventLogger.logEvent(listener, context, "can_show_success")
        }
        return canShow
    }

    fun createFullScreenAd(
        lifecycleOwner: Lifecycle,
        config: AdConfig,
        listener: AdListener
    ): AppOpenAdManager? {
        // A null eventPrefix yields the event "null_not_allowed" through string concatenation.
        if (!canShow(listener)) {
            AdEventLogger.logEvent(listener, context, config.eventPrefix + "_not_allowed")
            return null
        }
        return AppOpenAdManager(lifecycleOwner, config, listener)
    }

    fun createInterstitial(
        config: InterstitialAdModel,
        lifecycleOwner: Lifecycle,
        listener: AdListener
    ): InterstitialController? {
        if (!canShow(listener)) {
            TextHelper.logEvent(StringBuilder(), config.adName, "_not_allowed", listener, context)
            return null
        }
        // The interstitial controller starts with no show holder and in NOT_LOAD mode, on a
        // main-thread scope whose SupervisorJob keeps one failed child from cancelling the others;
        // an observer holding the controller is then added to lifecycleOwner.
        val controller = InterstitialController(0)
        controller.model = config
        controller.listener = listener
        controller.showHolder = null
        controller.loadMode = AdLoadMode.NOT_LOAD
        controller.scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        lifecycleOwner.addObserver(app.ads.ControllerDestroyObserver(4, controller))
        return controller
    }

    fun createBannerAd(
        lifecycleOwner: Lifecycle,
        config: BannerConfig,
        listener: AdListener
    ): BannerAdController? {
        if (!canShow(listener)) {
            AdEventLogger.logEvent(listener, context, config.adName + "_not_allowed")
            return null
        }
        return BannerAdController(lifecycleOwner, config, listener)
    }

    fun createNativeAdController(
        lifecycleOwner: Lifecycle,
        config: NativeAdModel,
        listener: AdListener
    ): NativeAdController? {
        if (!canShow(listener)) {
            TextHelper.logEvent(StringBuilder(), config.adName, "_not_allowed", listener, context)
            return null
        }
        return NativeAdController(lifecycleOwner, config, listener)
    }

    companion object {
        /**
         * The one AdManager, built on first access of instance.
         */
        @JvmStatic
        val instance by lazy { AdManager() }
    }
}
