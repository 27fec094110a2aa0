/*
 * Drives the splash screen through one callable class whose caseIndex picks the step. Case 0
 * records the launch time and registers a validator built from remote config items. It then starts
 * loading the after-interstitial native ad into the shared SplashNativeState if none is stored
 * yet, parses the four splash ad configs into activity.adSplashManager, and runs case 5. Case 5,
 * or any index outside 0 to 4, chooses and loads the splash ads and starts text rotation. Cases 1
 * and 2 hand case 3 or case 4 to activity.runWithLifecycle; case 3 opens the next screen, and case
 * 4 routes onward and finishes the activity.
 */
package app.splash

import com.google.gson.GsonBuilder
import android.util.Log
import ads.model.AppOpenModel
import ads.model.BannerModel
import ads.model.InterModel
import ads.model.NativeModel
import ads.nativead.NativeAdController
import ads.nativead.NativeAdModel
import remoteconfig.NativeAdConfigs
import app.model2.AdFormat
import app.ads.manager.AdManager
import app.analytics.EventTracker
import app.analytics.EventTrackers
import app.result.ValuePair
import app.util.AppUtils
import app.bundle.BundleUtils
import callback.SplashNativeCallback
import com.elneria.rbxcounter.rbxcalculator.tips.open.noInternet.NoInternetActivity
import com.elneria.rbxcounter.rbxcalculator.tips.open.splash.NativeFullActivity
import com.elneria.rbxcounter.rbxcalculator.tips.open.splash.SplashActivity
import com.elneria.rbxcounter.rbxcalculator.tips.utils.CheckInternet
import app.ads.validator.AdValidator
import logging.AdEventLogger
import nativestate.SplashNativeState
import remoteconfig.RemoteConfig

class SplashTask(@JvmField val activity: SplashActivity, @JvmField val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                prepareSplash()
            }
            1 -> {
                activity.runWithLifecycle(activity.lifecycle, SplashTask(activity, 3))
            }
            2 -> {
                activity.runWithLifecycle(activity.lifecycle, SplashTask(activity, 4))
            }
            3 -> {
                activity.openNextScreen()
            }
            4 -> {
                val stateProvider = SplashNativeState.provider
                Log.e("devlog", "splash " + stateProvider.getState().isShown)

                // Without a network connection the native ad state is not consulted at all, and
                // NoInternetActivity opens with no extras.
                if (CheckInternet.haveNetworkConnection(activity)) {
                    if (stateProvider.getState().nativeAd != null) {
                        // Example: online, with nativeAd set, isLoaded true and isShown false,
                        // this opens NativeFullActivity with BUNDLE_NATIVE_FULL set to
                        // BUNDLE_NATIVE_AFTER_INTER_SPLASH. With isShown true or isLoaded false,
                        // it calls openNextScreen instead.
                        if (!stateProvider.getState().isShown && stateProvider.getState().isLoaded) { // nativedaloadxong va ko show
                            activity.openActivity(
                                NativeFullActivity::class.java,
                                BundleUtils.bundleOf(
                                    ValuePair("BUNDLE_NATIVE_FULL", "BUNDLE_NATIVE_AFTER_INTER_SPLASH")
                                )
                            )
                            // Zero enter and exit animations make the switch to the native screen
                            // happen without a transition.
                            activity.overridePendingTransition(0, 0)
                        } else {
                            activity.openNextScreen()
                        }
                    } else {
                        activity.openNextScreen()
                    }
                    // Every online path finishes the splash activity after starting the next
                    // screen, so Back does not return to it.
                    activity.finish()
                } else {
                    activity.openActivity(NoInternetActivity::class.java, null)
                    activity.finish()
                }
            }
            else -> {
                var isAppOpenOnSplash = false

                val adSplashManager = activity.adSplashManager
                // A null model, as left by an empty or unparsable config in prepareSplash, counts
                // as not shown.
                val nativeModel = adSplashManager.nativeModel as NativeModel?
                val isNativeOnSplash = nativeModel?.isShow ?: false
                val bannerModel = adSplashManager.bannerModel as BannerModel?
                val isBannerOnSplash = bannerModel?.isShow ?: false
                val interModel = adSplashManager.interModel as InterModel?
                val isInterOnSplash = interModel?.isShow ?: false
                val appOpenModel = adSplashManager.appOpenModel as AppOpenModel?
                if (appOpenModel != null) {
                    isAppOpenOnSplash = appOpenModel.isShow
                }

                // Native wins over banner, interstitial over app open
                val additionalSplashAd = if (isNativeOnSplash) {
                    AdFormat.NATIVE
                } else if (isBannerOnSplash) {
                    AdFormat.BANNER
                } else {
                    null
                }
                // Example: native off, banner on, interstitial off and app open on give
                // loadAd(BANNER), then loadAd(APP_OPEN), then startTextRotation(APP_OPEN).
                val loadedSplashAd = if (isInterOnSplash) {
                    AdFormat.INTERSTITIAL
                } else if (isAppOpenOnSplash) {
                    AdFormat.APP_OPEN
                } else {
                    null
                }

                // The native or banner choice goes to a before the full-screen choice. Only the
                // full-screen one reaches startTextRotation, which shows it when the tips end.
                additionalSplashAd?.let {
                    activity.adSplashManager.loadAd(it)
                }
                if (loadedSplashAd != null) {
                    activity.adSplashManager.loadAd(loadedSplashAd)
                    activity.startTextRotation(loadedSplashAd)
                } else {
                    // startTextRotation still runs, with null, when neither interstitial nor app
                    // open is enabled.
                    activity.startTextRotation(null)
                }
            }
        }
        return Unit
    }

    /**
     * Must run before case 5 reads adSplashManager: the four models are assigned below, and only
     * then is the case-5 task invoked, on this same thread.
     */
    private fun prepareSplash() {
        AppUtils.lastLaunchTime = System.currentTimeMillis()

        val list = RemoteConfig.getItems()

        // A null item list leaves AdManager's validators unchanged; otherwise one AdValidator
        // wrapping the list is appended.
        if (list != null) {
            val adManager: AdManager = AdManager.instance
            val intentFilterItems = AdValidator(list)
            adManager.validators.add(intentFilterItems)
        }

        val state: SplashNativeState = SplashNativeState.provider.getState()
        // Locking the shared state makes the null check and the assignment of nativeAd one step,
        // so concurrent callers cannot both start a controller. Once nativeAd is set, later calls
        // skip the load.
        synchronized(state) {
            if (state.nativeAd == null) {

                // An empty string skips parsing, and a Gson failure prints the stack trace; both
                // leave nativeModel null.
                val nativeModel = RemoteConfig.getInstance().getString("native_after_inter_splash")
                    .takeIf { it.isNotEmpty() }?.let {
                        try {
                            GsonBuilder().create().fromJson(it, NativeModel::class.java)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    } as NativeModel?

                val nativeAdModel: NativeAdModel? = nativeModel?.let { NativeAdConfigs.toAdModel(it) }

                // A null here, from no model or from toAdModel, logs
                // pre_na_after_inter_splash_null and leaves nativeAd null, which case 4 treats as
                // no native ad.
                if (nativeAdModel == null) {
                    AdEventLogger.logEvent(EventTrackers.TRACKERS, activity, "pre_na_after_inter_splash_null")
                } else {
                    val adManager: AdManager = AdManager.instance
                    val tracker: EventTracker = EventTrackers.TRACKERS
                    val nativeAdController: NativeAdController? =
                        adManager.createNativeAdController(state.lifecycleSource, nativeAdModel, tracker)
                    // A null controller from AdManager is logged, and nothing is loaded or stored.
                    if (nativeAdController == null) {
                        AdEventLogger.logEvent(tracker, activity, "pre_pro_na_after_splash_null")
                    } else {
                        // The listener is attached before load so it is in place whenever the load
                        // reports back. Storing the controller in state lets case 4 find it.
                        nativeAdController.listener = SplashNativeCallback(state, activity)
                        nativeAdController.load(activity)
                        state.nativeAd = nativeAdController
                        Log.e("tag111", "status splash " + state.isShown)
                    }
                }
            }
        }

        val adSplashManager = activity.adSplashManager
        // Created before the configs are parsed but invoked only at the end, so its else branch
        // sees all four models.
        val splashTask = SplashTask(activity, 5)

        // Each of the four configs follows the same rule: an empty string stores null without
        // parsing, and malformed JSON prints a trace and stores null. One bad key therefore
        // disables only its own format.
        val appOpenJson = ((adSplashManager.remoteConfig as Lazy<*>).value as RemoteConfig).getString("app_open_splash")
        adSplashManager.appOpenModel = appOpenJson.takeIf { it.isNotEmpty() }?.let {
            try {
                GsonBuilder().create().fromJson(it, AppOpenModel::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } as AppOpenModel?

        val interJson = ((adSplashManager.remoteConfig as Lazy<*>).value as RemoteConfig).getString("inter_splash")
        adSplashManager.interModel = interJson.takeIf { it.isNotEmpty() }?.let {
            try {
                GsonBuilder().create().fromJson(it, InterModel::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } as InterModel?

        val nativeJson = ((adSplashManager.remoteConfig as Lazy<*>).value as RemoteConfig).getString("native_splash")
        adSplashManager.nativeModel = nativeJson.takeIf { it.isNotEmpty() }?.let {
            try {
                GsonBuilder().create().fromJson(it, NativeModel::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } as NativeModel?

        val bannerJson = ((adSplashManager.remoteConfig as Lazy<*>).value as RemoteConfig).getString("banner_splash")
        adSplashManager.bannerModel = bannerJson.takeIf { it.isNotEmpty() }?.let {
            try {
                GsonBuilder().create().fromJson(it, BannerModel::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } as BannerModel?

        splashTask.invoke()
    }
}
