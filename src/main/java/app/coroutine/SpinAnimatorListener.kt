/*
 * Finishes a spin when its animator ends: stores the new resting angle, reads the result, plays
 * the win sound when allowed, and launches the result coroutine in the activity's lifecycle scope.
 */
package app.coroutine

import android.animation.Animator
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.elneria.rbxcounter.rbxcalculator.tips.ui.spin_wheel.SpinWheelActivity
import kotlinx.coroutines.launch

internal class SpinAnimatorListener(private val activity: SpinWheelActivity, private val degrees: Int) :
    Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        // Folding the spun degrees into pendingAngle mod 360 makes the next spin start where this
        // one stopped; e.g. 300 + 420 gives 720 % 360 = 0.
        activity.pendingAngle = (activity.pendingAngle + degrees) % 360

        // lấy giá trị SAU animation
        val result = activity.binding.numberView.getResultValue()

        Log.d("SPIN_RESULT", "Result = $result")

        // phát âm thanh kết quả sau animation kết thúc
        val shouldPlaySound =
            activity.soundEnabled && activity.isResumed && activity.pendingCount >= 2

        if (shouldPlaySound) {
            activity.soundPool.play(activity.winSoundId, 1f, 1f, 2, 0, 1f)
        }
        activity.lifecycleScope.launch { ShowResultCoroutine(activity, result).invoke() }
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
