/*
 * Several screen and app coroutine bodies are bundled as one suspend function value, chosen by an
 * integer kind and given one untyped target. A launcher passes an instance as a block, and invoke
 * hands off to run, which casts the target and dispatches to one private step. Most steps wait a
 * fixed delay before touching their activity. The intro and native-full steps share state through
 * the AdsPreload singleton and MyApplication.isAdShowing. They are linked by an intent extra whose
 * value, BUNDLE_NATIVE_FULL_INTRO, is one of the keys nativeFullStep switches on.
 */
package app.coroutine

import com.google.gson.GsonBuilder
import kotlinx.coroutines.Deferred
import android.app.Activity
import android.content.Intent
import android.util.Log
import android.widget.FrameLayout
import app.ads.manager.AdManager
import analytics.AnalyticsBundles
import app.ui.base.BaseActivity
import app.bundle.BundleUtils
import app.result.ValuePair
import com.google.firebase.analytics.FirebaseAnalytics
import com.elneria.rbxcounter.rbxcalculator.tips.MyApplication
import com.elneria.rbxcounter.rbxcalculator.tips.open.intro.IntroActivity
import com.elneria.rbxcounter.rbxcalculator.tips.open.language.LanguageStartActivity
import com.elneria.rbxcounter.rbxcalculator.tips.open.noInternet.NoInternetActivity
import com.elneria.rbxcounter.rbxcalculator.tips.open.splash.NativeFullActivity
import com.elneria.rbxcounter.rbxcalculator.tips.ui.spin_wheel.SpinWheelActivity
import com.elneria.rbxcounter.rbxcalculator.tips.utils.CheckInternet
import remoteconfig.NativeAdConfigs
import remoteconfig.RemoteConfig
import app.ads.interstitial.InterstitialAdModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import logging.AdEventLogger
import ads.model.InterModel
import ads.model.NativeModel
import network.NetworkStateCollector
import preload.AdsPreload
import app.analytics.EventTrackers
import app.util.AppUtils
import kotlinx.coroutines.CoroutineScope
import splashads.InterstitialShowListener

/**
 * Coroutine bodies written as straight suspend code. [kind] selects the body,
 * [target] is the object that body works on. Launched as a block, it runs [run].
 */
class FlowLambda(
    private val kind: Int,
    private val target: Any,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, so every step runs in the context of the caller that invokes
     * the block, and run's return value is dropped here.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    /**
     * A target that does not match its kind throws ClassCastException. Any other kind does
     * nothing. The suppression covers the unchecked generic cast for kind 6.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun run(): Any? {
        // Only kind 1 yields a real value, the awaited result. Kinds 0 and 2 to 6 return Unit, and
        // any other kind returns null.
        return when (kind) {
            0 -> spinWheel(target as SpinWheelActivity)
            1 -> waitForTarget(target as Deferred<*>)
            2 -> refreshTarget(target as BaseActivity<*>)
            3 -> startNetworkFlow(target as MyApplication)
            4 -> introStep(target as IntroActivity)
            5 -> nativeFullStep(target as NativeFullActivity)
            // At runtime only the Function0 interface can be checked, because the return type is
            // erased.
            6 -> runAction(target as () -> Unit)
            else -> null
        }
    }

    private suspend fun spinWheel(c: SpinWheelActivity) {
        // The step waits one second, then closes the loading dialog if it is still up, and only
        // then starts the spin.
        delay(1000)
        if (c.loadingDialog.isShowing) {
            c.loadingDialog.dismiss()
        }
        c.startSpin()
    }

    private suspend fun waitForTarget(c: Deferred<*>): Any? {
        // This suspends until the Deferred completes. If the Deferred failed or was cancelled,
        // await rethrows that exception out of run.
        return c.await()
    }

    private suspend fun refreshTarget(c: BaseActivity<*>) {
        // The step waits 100 ms before asking the activity to refresh.
        delay(100L)
        c.refreshScreen()
    }

    private suspend fun startNetworkFlow(app: MyApplication) {
        val networkStateManager = app.networkStateManager
        // channelFlow passes its producer scope to emitStates. distinctUntilChanged drops
        // consecutive repeats, so a sequence such as connected, connected, lost reaches
        // NetworkStateCollector as connected, lost. collect suspends until the channel flow
        // completes.
        channelFlow { networkStateManager.emitStates(this) }
            .distinctUntilChanged()
            .collect(NetworkStateCollector)
    }

    private suspend fun introStep(c: IntroActivity) {
        delay(500L)
        val itemIntro = c.binding.viewPager.currentItem
        // Every page before the last advances. With 4 items, pages 0 to 2 take this branch and
        // page 3 takes the finishing branch.
        if (itemIntro < c.introAdapter.items.size - 1) {
            // Page index 1 is the only page that may open the preloaded full-screen native ad
            // before moving on.
            if (itemIntro == 1) {
                Log.e(
                    "IntroLog",
                    "na intro full ${AdsPreload.getInstance().nativeFullIntroShown}"
                )
                // Without a connection, the no-internet screen opens and finishAffinity clears the
                // task instead of advancing.
                if (CheckInternet.haveNetworkConnection(c)) {
                    if (AdsPreload.getInstance().nativeFullIntro != null) {
                        // Once nativeFullIntroShown is true, page 1 advances directly rather than
                        // launching the ad screen again.
                        if (!AdsPreload.getInstance().nativeFullIntroShown) {
                            // This branch leaves navigating set. Every branch that advances the
                            // page clears it.
                            c.nativeFullLauncher.launch(
                                Intent(c, NativeFullActivity::class.java).apply {
                                    // This extra value is the same string nativeFullStep matches
                                    // for the intro full-screen ad.
                                    putExtras(BundleUtils.bundleOf(ValuePair("BUNDLE_NATIVE_FULL", "BUNDLE_NATIVE_FULL_INTRO")))
                                }
                            )
                        } else {
                            c.nextClicked = true
                            c.binding.viewPager.setCurrentItem(itemIntro + 1)
                            c.navigating = false
                        }
                    } else {
                        // When no preloaded ad exists, the case is logged and the page advances as
                        // if the ad had been shown.
                        AdEventLogger.logEvent(EventTrackers.TRACKERS, c, "adsPreload null")
                        c.nextClicked = true
                        c.binding.viewPager.setCurrentItem(itemIntro + 1)
                        c.navigating = false
                    }
                } else {
                    c.openActivity(NoInternetActivity::class.java, null)
                    c.finishAffinity()
                }
            } else {
                c.nextClicked = true
                c.binding.viewPager.setCurrentItem(itemIntro + 1)
                c.navigating = false
            }
        } else {
            // On the last page the intro ends, through an interstitial when shouldShowAd allows
            // it. Both lambdas capture c and are handed to the show listener.
            val lifecycle = c.lifecycle
            val onIntroDone = { c.onIntroDone() }
            val onInterClosed = { c.finishFromIntro() }
            if (AppUtils.shouldShowAd()) {
                // An empty remote value or invalid JSON gives null. A parse error is printed and
                // swallowed rather than thrown.
                val interModel = RemoteConfig.getInstance().getString("inter_intro")
                    .takeIf { it.isNotEmpty() }
                    ?.let {
                        try {
                            GsonBuilder().create().fromJson(it, InterModel::class.java)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    } as InterModel?
                val heroModel = interModel?.let {
                    // A missing ad unit id or ad mode becomes an empty string, and the other
                    // fields pass through as they are.
                    InterstitialAdModel(
                        it.adUnitId ?: "",
                        it.adName,
                        it.adMode ?: "",
                        it.isShow,
                        it.shouldPreloadAfterShown,
                        it.shouldShowNativeFullScreen
                    )
                }
                // Both null cases, no config and no created ad, call onIntroDone, so the intro
                // still completes without an ad.
                if (heroModel == null) {
                    AdEventLogger.logEvent(EventTrackers.TRACKERS, c, "inter_intro_null")
                    onIntroDone()
                } else {
                    // The ad is created in load-and-show mode and tied to the activity lifecycle.
                    val interstitialUser = AdManager.instance.createInterstitial(
                        heroModel.withLoadAndShowMode(),
                        lifecycle,
                        EventTrackers.TRACKERS
                    )
                    if (interstitialUser == null) {
                        AdEventLogger.logEvent(EventTrackers.TRACKERS, c, "inter_intro_pro_null")
                        onIntroDone()
                    } else {
                        // showHolder is assigned before showAd(c) is called.
                        interstitialUser.showHolder = InterstitialShowListener(c, onIntroDone, onInterClosed)

                        interstitialUser.showAd(c)
                    }
                }
            } else {
                // When shouldShowAd is false, the intro finishes at once with no ad request.
                onIntroDone()
            }
        }
    }

    private suspend fun nativeFullStep(c: NativeFullActivity) {
        // The step waits 100 ms before reading the key and binding views.
        delay(100L)
        val keys = c.nativeFullBundle
        // With a null nativeFullBundle, or a value matching none of the four keys, nothing is logged,
        // shown or closed.
        if (keys != null) {
            // For each key, the event name and both bundle arguments are the same string. For
            // example, BUNDLE_NATIVE_FULL_INTRO logs native_full_intro.
            when (keys) {
                "BUNDLE_NATIVE_AFTER_INTER_HOME" -> {
                    val bundle = AnalyticsBundles.eventBundle("native_full_after_inter_home", "native_full_after_inter_home")
                    FirebaseAnalytics.getInstance(c).logEvent("native_full_after_inter_home", bundle)
                }
                "BUNDLE_NATIVE_AFTER_INTER_SPLASH" -> {
                    val bundle = AnalyticsBundles.eventBundle("native_full_after_inter_splash", "native_full_after_inter_splash")
                    FirebaseAnalytics.getInstance(c).logEvent("native_full_after_inter_splash", bundle)
                }
                "BUNDLE_NATIVE_AFTER_INTER_INTRO" -> {
                    val bundle = AnalyticsBundles.eventBundle("native_full_after_inter_intro", "native_full_after_inter_intro")
                    FirebaseAnalytics.getInstance(c).logEvent("native_full_after_inter_intro", bundle)
                }
                "BUNDLE_NATIVE_FULL_INTRO" -> {
                    val bundle = AnalyticsBundles.eventBundle("native_full_intro", "native_full_intro")
                    FirebaseAnalytics.getInstance(c).logEvent("native_full_intro", bundle)
                }
            }
            // Show the native ad for this screen type, or leave the screen when there is none
            when (keys) {
                "BUNDLE_NATIVE_AFTER_INTER_HOME" -> {
                    AdsPreload.getInstance()
                    val lifecycle = c.lifecycle
                    // Unlike the other three keys, this branch builds a new native ad from the
                    // native_after_inter_home config rather than taking a preloaded controller.
                    val frNative: FrameLayout = c.binding.frAdContainer
                    val nativeModel = RemoteConfig.getInstance().getString("native_after_inter_home")
                        .takeIf { it.isNotEmpty() }
                        ?.let {
                            try {
                                GsonBuilder().create().fromJson(it, NativeModel::class.java)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                        } as NativeModel?
                    val remote = nativeModel?.let { NativeAdConfigs.toAdModel(it) }
                    if (remote != null) {
                        val nativeUser = AdManager.instance.createNativeAdController(lifecycle, remote, EventTrackers.TRACKERS)
                        if (nativeUser == null) {
                            AdEventLogger.logEvent(EventTrackers.TRACKERS, c, "na_after_inter_home_pro_null")
                            c.closeScreen()
                        } else {
                            // The container is assigned before load(c), the same order the
                            // preloaded branches use before show(c).
                            nativeUser.container = frNative
                            nativeUser.load(c)
                        }
                    } else {
                        AdEventLogger.logEvent(EventTrackers.TRACKERS, c, "na_after_inter_home_null")
                        c.closeScreen()
                    }
                }
                "BUNDLE_NATIVE_AFTER_INTER_SPLASH" -> {
                    val ctrl = AdsPreload.getInstance().nativeAfterInterSplash
                    if (ctrl != null) {
                        ctrl.container = c.binding.frAdContainer
                        ctrl.show(c)
                    } else {
                        // In the splash fallback, the ad-showing flag is cleared, the language
                        // screen opens, and finishAffinity clears the task.
                        MyApplication.isAdShowing = false
                        c.openActivity(LanguageStartActivity::class.java, null)
                        c.finishAffinity()
                    }
                }
                "BUNDLE_NATIVE_AFTER_INTER_INTRO" -> {
                    val ctrl2 = AdsPreload.getInstance().nativeAfterInterIntro
                    if (ctrl2 != null) {
                        ctrl2.container = c.binding.frAdContainer
                        ctrl2.show(c)
                    } else {
                        // The intro-after-interstitial fallback only closes this screen and leaves
                        // isAdShowing untouched.
                        c.closeScreen()
                    }
                }
                "BUNDLE_NATIVE_FULL_INTRO" -> {
                    val ctrl3 = AdsPreload.getInstance().nativeFullIntro
                    if (ctrl3 != null) {
                        ctrl3.container = c.binding.frAdContainer
                        ctrl3.show(c)
                    } else {
                        // The full-intro fallback clears isAdShowing and finishes with RESULT_OK,
                        // which the activity-result launcher that started this screen receives.
                        MyApplication.isAdShowing = false
                        c.setResult(Activity.RESULT_OK)
                        c.finish()
                    }
                }
            }
        }
    }

    private suspend fun runAction(target: () -> Unit) {
        // The step waits one second, then runs the action in the calling coroutine's context. Any
        // exception from the action propagates out of run.
        delay(1000)
        target.invoke()
    }
}
