package com.elneria.rbxcounter.rbxcalculator.tips.open.splash

import androidx.lifecycle.lifecycleScope
import app.coroutine.FlowLambda
import app.splash.NativeFullInflater
import app.tips.ui.ActionLambda
import app.ui.base.BaseActivity
import com.elneria.rbxcounter.rbxcalculator.tips.MyApplication
import com.elneria.rbxcounter.rbxcalculator.tips.ui.main.MainActivity
import com.elneria.rbxcounter.rbxcalculator.tips.utils.tap
import databinding.ActivityNativeFullBinding
import kotlinx.coroutines.launch

/**
 * A native ad over the whole screen, shown after an interstitial or inside the intro. Its
 * BUNDLE_NATIVE_FULL extra names the place it was opened from; FlowLambda kind 5 shows the ad for
 * that place, and the close button (ActionLambda case 6) routes on by it.
 */
class NativeFullActivity : BaseActivity<ActivityNativeFullBinding>(NativeFullInflater.instance) {

    /** The BUNDLE_NATIVE_FULL extra. */
    @JvmField
    var nativeFullBundle: String? = null

    /** The home screen's values, handed back with the result after the home interstitial. */
    @JvmField
    var homeScreen = 0

    @JvmField
    var homeScreenString: String? = null

    override fun initData() {
        nativeFullBundle = intent.getStringExtra("BUNDLE_NATIVE_FULL")
        homeScreen = intent.getIntExtra("BUNDLE_HOME_SCREEN", 0)
        homeScreenString = intent.getStringExtra("BUNDLE_HOME_SCREEN_STRING")
        // Cleared again by the close (ActionLambda case 6).
        MyApplication.isAdShowing = true
        lifecycleScope.launch { FlowLambda(5, this@NativeFullActivity).run() }
    }

    override fun setupListeners() {
        binding.ivClose.tap(ActionLambda(6, this))
    }

    /** Back leaves the screen the way its close button does. */
    override fun showDialog() = closeScreen()

    /** Leaves the screen the way its close button does, when there is no ad to show. */
    fun closeScreen() {
        ActionLambda(6, this).invoke(null)
    }

    fun goToMain() {
        openActivity(MainActivity::class.java, null)
        finishAffinity()
    }

    companion object {
        /** Read by callers through the companion; it carries no state. */
        const val defaultCode = 0
    }
}
