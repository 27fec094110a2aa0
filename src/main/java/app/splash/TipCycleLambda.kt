/*
 * Shows splash tips one at a time in the activity's text view, waiting delayMillis between them,
 * and then ends the splash using the activity's finishAction. The loop starts at
 * activity.tipIndex. Before each wait it saves the position in index and count and sets label to
 * 1, so a resume can restart the loop after the tip it just showed.
 */
package app.splash

import checks.ResultChecks
import coroutines.SuspendCalls
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.google.firebase.messaging.l_2
import com.elneria.rbxcounter.rbxcalculator.tips.open.splash.SplashActivity

class TipCycleLambda(
    @JvmField val activity: SplashActivity,
    @JvmField val delayMillis: Long,
    c: Continuation<*>?,
) : tc.i_2(2, c), Function2<Any?, Any?, Any?> {

    /**
     * Position of the tip shown just before the current delay.
     */
    @JvmField
    var index = 0
    /**
     * Tip count read at first entry, which stays the loop bound after a resume.
     */
    @JvmField
    var count = 0
    @JvmField
    var label = 0

    override fun create(v: Any?, c: Continuation<*>?) = TipCycleLambda(activity, delayMillis, c)
    override fun invoke(v: Any?, o: Any?) = (create(v as CoroutineScope, o as Continuation<*>?) as TipCycleLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val activity = activity
        val delayMillis = delayMillis

        var i: Int
        var size: Int

        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // The loop starts from the activity's saved tipIndex, so a relaunched cycle picks
                // up where the last one stopped.
                i = activity.tipIndex
                size = activity.tips.size
            }
            1 -> {
                size = count
                i = index
                ResultChecks.throwOnFailure(result)
                // A resume means the delay for tip i has ended. Example: with 3 tips from index 0,
                // tips 0, 1 and 2 each show for one delay, and then the splash finishes.
                i++
            }
            else -> {
                l_2.r("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        while (i < size) {
            activity.tipIndex = i
            activity.requireBinding().tvContainAdsText.text = activity.tips[i]

            index = i
            count = size
            label = 1

            val y = SuspendCalls.delay(delayMillis, this)

            val imp = COROUTINE_SUSPENDED
            if (y == imp) return imp

            i++
        }

        // finishAction is read only once the last tip's delay has ended.
        val j = activity.finishAction
        SplashActivity.finishSplash(activity, j)

        return Unit
    }
}
