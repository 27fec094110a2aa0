package com.elneria.rbxcounter.rbxcalculator.tips

import android.app.Application
import app.ads.callback.AdCallbackHolder
import app.ads.manager.AdManager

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

        /** The user left for another app through one of ours (share, store, policy page). */
        @JvmField
        var isExternalNavigation = false
    }
}
