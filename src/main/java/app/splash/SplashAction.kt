package app.splash

import app.functions.OneArgFunction
import com.elneria.rbxcounter.rbxcalculator.tips.open.splash.SplashActivity
import com.google.android.ump.FormError

/** Kind 0: consent is settled and ads may be requested, so the splash goes on (with any form error). */
class SplashAction(@JvmField val activity: SplashActivity, @JvmField val kind: Int) : OneArgFunction {
    override fun invoke(arg: Any?): Any? {
        activity.continueStartup(arg as FormError?)
        return Unit
    }
}
