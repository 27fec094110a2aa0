/*
 * Cycles through the splash tips from activity.tipIndex, showing each one in the activity's text
 * view for delayMillis, and then finishes the splash. The AdFormat to finish with is fixed when
 * the coroutine is created and passed again by create. Before each delay the current position and
 * tip count go into index and count, and label is set to 1. That lets a resume advance to the next
 * tip instead of restarting.
 */
package app.splash

import checks.ResultChecks
import coroutines.SuspendCalls
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.model2.AdFormat
import com.google.firebase.messaging.l_2
import com.elneria.rbxcounter.rbxcalculator.tips.open.splash.SplashActivity

/**
 * Same tip cycle as TipCycleLambda, but it finishes with the ad format passed at construction
 * instead of reading it from the activity.
 */
class TipCycleWithFinishLambda(
    @JvmField val activity: SplashActivity,
    @JvmField val delayMillis: Long,
    @JvmField val finishAction: AdFormat?,
    c: Continuation<*>?,
) : tc.i_2(2, c), Function2<Any?, Any?, Any?> {

    /**
     * Index of the tip that was on screen when the coroutine suspended.
     */
    @JvmField
    var index = 0
    /**
     * Number of tips captured at first entry; a resume uses this count rather than the current
     * list size.
     */
    @JvmField
    var count = 0
    @JvmField
    var label = 0

    override fun create(v: Any?, c: Continuation<*>?) = TipCycleWithFinishLambda(activity, delayMillis, finishAction, c)
    override fun invoke(v: Any?, o: Any?) = (create(v as CoroutineScope, o as Continuation<*>?) as TipCycleWithFinishLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val activity = activity
        val delayMillis = delayMillis

        var i: Int
        var size: Int

        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // Starting from tipIndex instead of 0 means tips already shown by an earlier cycle
                // are skipped.
                i = activity.tipIndex
                size = activity.tips.size
            }
            1 -> {
                size = count
                i = index
                ResultChecks.throwOnFailure(result)
                // Moves past the tip whose delay just ended. Example: with 4 tips and a start at
                // tipIndex 2, tips 2 and 3 show, and then the finish runs.
                i++
            }
            else -> {
                l_2.r("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        while (i < size) {
            // tipIndex is written before each delay, so the activity always holds the position of
            // the tip on screen.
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

        // Runs only after every remaining tip has had its delay; if the start index is already at
        // or past the tip count, it runs right away.
        SplashActivity.finishSplash(activity, finishAction)
        return Unit
    }
}
