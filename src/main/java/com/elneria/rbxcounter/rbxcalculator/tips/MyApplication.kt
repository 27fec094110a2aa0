package com.elneria.rbxcounter.rbxcalculator.tips

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import app.ads.callback.AdCallbackHolder
import app.ads.manager.AdManager
import app.coroutine.FlowLambda
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.elneria.rbxcounter.rbxcalculator.tips.open.splash.SplashActivity
import com.elneria.rbxcounter.rbxcalculator.tips.open.welcome_back.WelcomeBackActivity

/**
 * The application: holds the app-wide flags the screens and the ad code read and write.
 */
class MyApplication : Application() {
    /** Reports the network state (AdCallbackHolder kind 18) to the flow FlowLambda kind 3 collects. */
    val networkStateManager by lazy { AdCallbackHolder(this) }

    override fun onCreate() {
        super.onCreate()
        // AdManager.canShow refuses every ad until its context is set.
        AdManager.instance.context = this
        // Keeps NetworkMonitor.isConnected up to date for the ad loaders.
        MainScope().launch(block = FlowLambda(3, this))
        // Return from the background: the first screen started after the last one stopped opens
        // the welcome-back screen, unless an ad is on screen or the user went out through one of
        // the app's own hand-offs (store, rate, share, policy), which clear one of the four flags
        // that allow it; they are set back afterwards.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            var started = 0
            override fun onActivityStarted(activity: Activity) {
                if (started++ == 0 && isInBackground) {
                    isInBackground = false
                    if (canShowResumeAd && resumeAdEnabled && showAdOnResume && isExternalNavigation && !isAdShowing &&
                        activity !is SplashActivity && activity !is WelcomeBackActivity) {
                        activity.startActivity(Intent(activity, WelcomeBackActivity::class.java))
                    }
                    canShowResumeAd = true
                    resumeAdEnabled = true
                    showAdOnResume = true
                    isExternalNavigation = true
                }
            }
            override fun onActivityStopped(activity: Activity) {
                if (--started == 0) isInBackground = true
            }
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    companion object {
        /** The splash screen has been opened in this process. */
        @JvmField
        var splashOpened = false

        /** The app's task has gone to the background. */
        @JvmField
        var isInBackground = false

        /** A full-screen ad is on screen (AppUtils, TaggedHolder, ActionLambda and MultiAdapter set it). */
        @JvmField
        var isAdShowing = false

        /** A resume (welcome back) ad may show when the app returns to the front. */
        @JvmField
        var canShowResumeAd = true

        @JvmField
        var resumeAdEnabled = true

        @JvmField
        var showAdOnResume = true

        /** Cleared when the user leaves for another app through one of ours (store, share, policy page). */
        @JvmField
        var isExternalNavigation = true
    }
}
