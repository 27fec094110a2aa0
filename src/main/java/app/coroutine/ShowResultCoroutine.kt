/*
 * Shows the spin result one second after the wheel stops. If music was started, it calls l4_2.f()
 * and clears the flag, then opens a CongratulationsDialog carrying the result and a
 * RewardCollector for it, after which Spin now may start the next spin.
 */
package app.coroutine

import app.dialogs.CongratulationsDialog
import ui.language.ActivityViewModelProvider
import com.google.android.gms.internal.measurement.l4_2
import com.elneria.rbxcounter.rbxcalculator.tips.ui.spin_wheel.SpinWheelActivity
import kotlinx.coroutines.delay

internal class ShowResultCoroutine(private val activity: SpinWheelActivity, private val result: Int) {

    suspend operator fun invoke() {
        delay(1000)
        if (activity.musicStarted) {
            l4_2.f()
            activity.musicStarted = false
        }
        CongratulationsDialog(
            activity,
            result,
            RewardCollector(activity, result),
            ActivityViewModelProvider(activity, 3)
        ).also {
            it.show()
        }
        activity.isSpinning = false
    }
}
