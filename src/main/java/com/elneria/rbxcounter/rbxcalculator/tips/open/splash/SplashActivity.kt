/*
 * Runs the splash screen. initData stops the music service, logs "splash_open", builds the
 * ad-splash manager with two SplashTask callbacks, and launches the startup coroutine.
 * startTextRotation records the chosen AdFormat and starts a coroutine that cycles the tip texts
 * over about ten seconds. handleAdAction shows an app-open ad or an interstitial, or simply
 * navigates on. openNextScreen leaves for the language screen or the no-internet screen, depending
 * on connectivity. progressJob is the shared handle: onPause cancels it, and onResume relaunches
 * startup if a run was interrupted.
 */
package com.elneria.rbxcounter.rbxcalculator.tips.open.splash

import ads.model.InterModel
import app.model2.AdFormat
import app.ads.manager.AdManager
import analytics.AnalyticsBundles
import android.content.Intent
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.ads2.AppOpenAdManager
import app.ui.base.BaseActivity
import callbacks.AppOpenCallback
import splashads.SplashAdManager
import com.google.firebase.analytics.FirebaseAnalytics
import actions.TaggedFactory
import com.google.gson.GsonBuilder
import com.elneria.rbxcounter.rbxcalculator.tips.MyApplication
import com.elneria.rbxcounter.rbxcalculator.tips.R
import com.elneria.rbxcounter.rbxcalculator.tips.open.language.LanguageStartActivity
import com.elneria.rbxcounter.rbxcalculator.tips.open.noInternet.NoInternetActivity
import com.elneria.rbxcounter.rbxcalculator.tips.service.MusicService
import com.elneria.rbxcounter.rbxcalculator.tips.utils.CheckInternet
import databinding.ActivitySplashBinding
import app.analytics.EventTrackers
import app.ads.interstitial.InterstitialAdModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.AdEventLogger
import remoteconfig.RemoteConfig
import splash.ResumedActionObserver
import app.splash.SplashInflater
import app.splash.SplashStartupLambda
import app.splash.SplashTask
import app.splash.TipCycleWithFinishLambda
import app.ui.DispatchRunnable
import com.google.android.ump.FormError
import nativestate.SplashNativeState
import splashads.InterstitialShowListener
import splashads.SplashAdCallback

class SplashActivity : BaseActivity<ActivitySplashBinding>(SplashInflater.instance) {

    /**
     * Assigned only in initData, so onDestroy and handleAdAction depend on initData having run
     * first.
     */
    lateinit var adSplashManager: SplashAdManager

    /**
     * Holds the current startup or rotation coroutine. It is replaced on every launch and
     * cancelled on pause and on destroy.
     */
    var progressJob: Job? = null
    var finishAction: AdFormat? = null
    /**
     * Set only when onPause cancels a job that was still active, so onResume relaunches startup
     * once for each interrupted run.
     */
    private var wasPaused = false
    var tipIndex = 0
    val remoteConfigManagerLazy = lazy(TaggedFactory(12))
    var tips: List<String> = emptyList()
    override fun showDialog() {}

    override fun initData() {
        // Music is stopped for as long as the splash screen is showing.
        stopService(Intent(this, MusicService::class.java))
        MyApplication.splashOpened = true

        val bundle = AnalyticsBundles.eventBundle("splash_open", "splash_open")
        FirebaseAnalytics.getInstance(this).logEvent("splash_open", bundle)
        Log.d("EventTracking", "splash_open")


        // The manager is bound to this activity, its lifecycle and the frAdContainer view. Two
        // SplashTask instances, tagged 1 and 2, are attached before the manager is stored in
        // adSplashManager.
        val splashManager = SplashAdManager(
            this,
            lifecycle,
            binding.frAdContainer
        )
        splashManager.nextStep = SplashTask(
            this,
            1
        )
        splashManager.nativeFullStep = SplashTask(
            this,
            2
        )

        adSplashManager = splashManager

        // The first launch uses variant 0, while a relaunch from onResume uses variant 3.
        lifecycleScope.launch(block = SplashStartupLambda(this, null, 0) as suspend CoroutineScope.() -> Unit)
    }

    override fun onDestroy() {
        progressJob?.cancel()
        // Clears the reference that handleAdAction casts to AppOpenAdManager, so the destroyed
        // activity's manager no longer holds it.
        adSplashManager.appOpenAd = null
        super.onDestroy()
    }

    override fun onPause() {
        // Only an active job counts as interrupted. A finished job leaves wasPaused false, so
        // onResume does nothing.
        progressJob?.takeIf { it.isActive }?.let { job ->
            job.cancel()
            wasPaused = true
        }
        super.onPause()
    }


    override fun onResume() {
        super.onResume()
        if (wasPaused) {
            wasPaused = false
            // The relaunched job is stored in progressJob, so a later pause can cancel it again.
            progressJob = lifecycleScope.launch(block = SplashStartupLambda(this, null, 3) as suspend CoroutineScope.() -> Unit)
        }
    }

    /**
     * Returns seven strings in a fixed order. Their count sets how long each text stays up in
     * startTextRotation.
     */
    fun getSplashTexts(): List<String> {
        val rawList = listOf(
            getString(R.string.tv_content_splash_01),
            getString(R.string.tv_content_splash_02),
            getString(R.string.tv_content_splash_03),
            getString(R.string.tv_content_splash_04),
            getString(R.string.tv_content_splash_05),
            getString(R.string.tv_content_splash_06),
            getString(R.string.tv_content_splash_07),
        )
        return rawList
    }

    fun handleAdAction(
        action: AdFormat?
    ) {
        // APP_OPEN shows the loaded app-open ad if one exists; otherwise it invokes the stored
        // SplashTask directly. INTERSTITIAL goes through remote config. Any other value, null
        // included, navigates straight on.
        when (action) {
            AdFormat.APP_OPEN -> {
                val appOpen = adSplashManager.appOpenAd as AppOpenAdManager?
                if (appOpen != null) {
                    val activity = adSplashManager.activity as SplashActivity
                    val onResult = SplashAdCallback(adSplashManager, 0)
                    appOpen.fallbackListener = AppOpenCallback(onResult)
                    appOpen.show(activity)
                } else {
                    val onResult = adSplashManager.nextStep as SplashTask?
                    onResult?.invoke()
                }
            }

            AdFormat.INTERSTITIAL -> {
                val manager = adSplashManager
                val activity = manager.activity as SplashActivity
                val lifecycle = manager.lifecycle as Lifecycle
                val onSkipped = SplashAdCallback(manager, 1)
                val onSuccess = SplashAdCallback(manager, 2)
                // The "inter_splash" value is parsed as JSON into an InterModel. Both an empty
                // string and a parse failure give null, which leads to the skip path rather than a
                // crash.
                val remoteAd = RemoteConfig.getInstance().getString("inter_splash").let { str ->
                    if (str.isNotEmpty()) {
                        try {
                            GsonBuilder().create().fromJson(str, InterModel::class.java)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    } else {
                        null
                    }
                }

                val data = remoteAd
                // A null adId or adMode becomes an empty string; the name and the flags are copied
                // as they are.
                val splashInter = data?.let {
                    InterstitialAdModel(
                        it.adUnitId ?: "",
                        it.adName,
                        it.adMode ?: "",
                        it.isShow,
                        it.shouldPreloadAfterShown,
                        it.shouldShowNativeFullScreen
                    )
                }

                // The two log events tell a missing config ("inter_splash_null") apart from the ad
                // manager returning null ("inter_splash_pro_null"). Both paths call onSkipped, so
                // the flow still moves on.
                if (splashInter == null) {
                    AdEventLogger.logEvent(
                        EventTrackers.TRACKERS,
                        activity,
                        "inter_splash_null"
                    )
                    onSkipped()
                } else {
                    val manager = AdManager.instance
                    val type = splashInter.withLoadAndShowMode()
                    val ad = manager.createInterstitial(
                        type,
                        lifecycle,
                        EventTrackers.TRACKERS
                    )
                    if (ad == null) {
                        AdEventLogger.logEvent(
                            EventTrackers.TRACKERS,
                            activity,
                            "inter_splash_pro_null"
                        )
                        onSkipped()
                    } else {
                        // The listener wraps the activity together with the skip and success
                        // callbacks, so whichever outcome the ad reports reaches the manager.
                        ad.showHolder = InterstitialShowListener(activity, onSkipped, onSuccess)
                        ad.showAd(activity)
                    }
                }
            }
            else -> {
                openNextScreen()
            }
        }
    }

    /**
     * isOpeningScreen is set on both branches before the next screen starts, and the splash
     * finishes so Back does not return to it.
     */
    fun openNextScreen() {
        if (CheckInternet.haveNetworkConnection(this)) {
            BaseActivity.isOpeningScreen = true
            startActivity(Intent(this, LanguageStartActivity::class.java))
            finish()
            finish()
        } else {
            BaseActivity.isOpeningScreen = true
            startActivity(Intent(this, NoInternetActivity::class.java))
            finish()
        }
    }

    fun runWithLifecycle(
        targetLifecycle: Lifecycle,
        action: () -> Any?
    ) {
        // If the lifecycle is already resumed, the action runs at once. Otherwise a
        // ResumedActionObserver is registered with the lifecycle and the action, which defers it.
        if (targetLifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            action()
            return
        }

        targetLifecycle.addObserver(ResumedActionObserver(this,
            targetLifecycle, action
        ))
    }

    fun startTextRotation(action: AdFormat?) {
        finishAction = action
        tips = getSplashTexts()
        // Long division by the text count. For example, 10000 / 7 gives 1428 ms per text, so all
        // seven together last about 9996 ms.
        val singleShow = 10000L / getSplashTexts().size

        // Cancelling the previous job first keeps a single rotation or startup coroutine running.
        progressJob?.cancel()

        progressJob = lifecycleScope.launch(
            block = TipCycleWithFinishLambda(
                this,
                singleShow,
                action,
                null
            ) as suspend CoroutineScope.() -> Unit
        )
    }

    /**
     * Goes on once consent is settled (or skipped when remote config was not fetched): reads the
     * splash ad config and chooses the splash ads (SplashTask case 0) on the main thread. A consent
     * form error that still lets ads be requested is logged as the error path logs it.
     */
    fun continueStartup(consentError: FormError?) {
        consentError?.let { AdEventLogger.logEvent(EventTrackers.TRACKERS, this, "consent_error_" + it.errorCode) }
        runOnUiThread(DispatchRunnable(1, SplashTask(this, 0)))
    }

    companion object {
        /** Read by callers through the companion; it carries no state. */
        const val defaultValue = 0

        /** The splash's preloaded native ad state. */
        val splashState: SplashNativeState
            get() = SplashNativeState.provider.getState()

        /** Ends the tip rotation: shows the splash ad it was started for, or goes on without one. */
        @JvmStatic
        fun finishSplash(activity: SplashActivity, action: AdFormat?) = activity.handleAdAction(action)
    }
}
