package splashads

import android.app.Activity
import app.util.AppUtils
import com.elneria.rbxcounter.rbxcalculator.tips.MyApplication

/**
 * Hears the splash interstitial (InterstitialController's show holder): the ad-showing flag is set
 * while it is on screen; after it closes onSuccess runs, and when no ad shows (h, then d) onSkipped
 * does.
 */
class InterstitialShowListener(
    @JvmField val activity: Activity,
    @JvmField val onSkipped: () -> Unit,
    @JvmField val onSuccess: () -> Unit,
) : app.ads.interstitial.InterstitialShowHolder {
    private var skipped = false

    override fun a() {
        MyApplication.isAdShowing = true
    }

    override fun b() {
        AppUtils.lastInterstitialTime = System.currentTimeMillis()
        MyApplication.isAdShowing = false
    }

    override fun c(): Activity = activity

    override fun d() = if (skipped) onSkipped() else onSuccess()

    override fun e() {
        MyApplication.isAdShowing = false
    }

    override fun g() {
        MyApplication.isAdShowing = false
    }

    override fun h() {
        skipped = true
    }
}
