package callback

import ads.nativead.NativeAdListener
import android.app.Activity
import nativestate.SplashNativeState

/**
 * Listens to the native ad preloaded on the splash for the screen after its interstitial: marks
 * the shared state loaded when it arrives and shown once it is on screen.
 */
class SplashNativeCallback(@JvmField val state: SplashNativeState, @JvmField val activity: Activity) : NativeAdListener {
    override fun onAdLoaded() {
        state.isLoaded = true
    }

    override fun onAdShown() {
        state.isShown = true
    }

    override fun onAdFailed() {}

    override fun onAdClosed() {}

    override fun onAdUnavailable() {}
}
