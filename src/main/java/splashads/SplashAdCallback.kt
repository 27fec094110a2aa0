package splashads


/**
 * What the splash screen does once its full-screen ad is over, by kind: 0 after the app-open ad
 * and 1 when the interstitial was skipped run the manager's nextStep (the next screen); 2 after
 * the interstitial closed runs nativeFullStep (the native full screen, or the next screen).
 */
class SplashAdCallback(@JvmField val manager: SplashAdManager, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        val next = if (kind == 2) manager.nativeFullStep else manager.nextStep
        next?.invoke()
    }
}
