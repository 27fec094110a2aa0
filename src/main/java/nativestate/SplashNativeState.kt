package nativestate

import ads.nativead.NativeAdController
import androidx.lifecycle.Lifecycle
import preload.AdsPreload

/**
 * The native ad the splash preloads for the screen after its interstitial. Its controller is
 * AdsPreload's nativeAfterInterSplash, on AdsPreload's lifecycle, where the native full screen
 * finds it; isLoaded and isShown say whether it has arrived and been on screen.
 */
class SplashNativeState private constructor() {
    var nativeAd: NativeAdController?
        get() = AdsPreload.getInstance().nativeAfterInterSplash
        set(value) {
            AdsPreload.getInstance().nativeAfterInterSplash = value
        }

    val lifecycleSource: Lifecycle
        get() = AdsPreload.getInstance().lifecycle

    @Volatile
    var isLoaded = false

    @Volatile
    var isShown = false

    /** Hands out the one state. */
    class Provider {
        private val state = SplashNativeState()

        fun getState(): SplashNativeState = state
    }

    companion object {
        @JvmField
        val provider = Provider()
    }
}
