/*
 * Shows the spin result one second after the wheel stops. If music was started, it calls
 * MusicHelper.releasePause() and clears the flag, then opens a CongratulationsDialog carrying the
 * result and a RewardCollector for it, after which Spin now may start the next spin.
 */
package app.coroutine

import app.dialogs.CongratulationsDialog
import ui.language.ActivityViewModelProvider
import com.elneria.rbxcounter.rbxcalculator.tips.service.MusicHelper
import com.elneria.rbxcounter.rbxcalculator.tips.ui.spin_wheel.SpinWheelActivity
import kotlinx.coroutines.delay

internal class ShowResultCoroutine(private val activity: SpinWheelActivity, private val result: Int) {

    suspend operator fun invoke() {
        delay(1000)
        if (activity.musicStarted) {
            MusicHelper.releasePause()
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
