/*
 * Routes ValueAnimator frames by kind; kind 0 is the spin wheel's rotation and tick feedback, and
 * casts target to SpinWheelActivity.
 */
package app.coroutine

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import com.elneria.rbxcounter.rbxcalculator.tips.ui.spin_wheel.SpinWheelActivity

internal class AnimationUpdateListener(
    private val kind: Int,
    private val target: Any
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val activity = target as SpinWheelActivity
                val animatedValue = animation.animatedValue as Float
                // The animated value is an offset on top of the angle left from earlier spins, and
                // the same sum turns both the wheel image and the number view.
                val rotation = activity.pendingAngle + animatedValue
                activity.binding.imgWheelBg.rotation = rotation
                activity.binding.numberView.setRotationAngle(rotation)

                val gateOffset = 90f
                val degreesPerNode = 360f
                val rawAngle = rotation + gateOffset
                // The double modulo keeps the angle in [0, 360) even for negative rotation; e.g.
                // rotation -100 gives raw -10, -10 % 360 = -10, plus 360 = 350, then 350 % 360 =
                // 350.
                val wrappedAngle = ((rawAngle % degreesPerNode) + degreesPerNode) % degreesPerNode
                val residual = wrappedAngle % activity.sliceAngle
                val triggerZone = activity.tickThreshold
                val detectedIndex = (wrappedAngle / activity.sliceAngle).toInt()
                val threshold = activity.sliceAngle

                // A tick fires only when the angle is within tickThreshold of a slice boundary
                // on either side; with sliceAngle 30 and zone 3, angle 61 (residual 1) or 88
                // (residual 28) qualifies, but 75 does not.
                if (residual < triggerZone || threshold - residual < triggerZone) {
                    // Comparing with selectedIndex makes each slice tick once, even though many
                    // frames land in the same zone.
                    if (detectedIndex != activity.selectedIndex) {
                        activity.selectedIndex = detectedIndex
                        val viewController = activity.binding
                        val lifecycleSafety = activity.isResumed
                        if (!lifecycleSafety) return

                        with(viewController.ivNeedle) {
                            // The pivot sits at bottom centre, so the needle swings about its
                            // base: 18 degrees counter-clockwise over 60 ms, then back over 80 ms.
                            pivotX = width / 2f
                            pivotY = height.toFloat()
                            val shouldEmitAudio = activity.soundEnabled && activity.pendingCount >= 2
                            if (shouldEmitAudio) {
                                activity.soundPool.play(
                                    activity.tickSoundId,
                                    1f, 1f, 1, 0, 1f
                                )
                            }
                            val forwardRotator = ObjectAnimator.ofFloat(this, "rotation", 0f, -18f)
                            val backRotator = ObjectAnimator.ofFloat(this, "rotation", -18f, 0f)
                            forwardRotator.duration = 60L
                            backRotator.duration = 80L
                            val composition = AnimatorSet()
                            composition.playSequentially(forwardRotator, backRotator)
                            composition.start()
                        }
                    }
                }
            }
        }
    }
}
