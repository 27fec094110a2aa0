package splashads

import com.google.android.gms.internal.ads.ka_2

/**
 * What the splash screen does once its full-screen ad is over, by kind: 0 after the app-open ad
 * and 1 when the interstitial was skipped run the manager's j (the next screen); 2 after the
 * interstitial closed runs k (the native full screen, or the next screen).
 */
class SplashAdCallback(@JvmField val manager: ka_2, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        val next = if (kind == 2) manager.k else manager.j
        next?.invoke()
    }
}
