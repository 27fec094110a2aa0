/*
 * Runs a list of steps as a resumable suspend block. Each StepState with ordinal 1 is begun and
 * each with ordinal 2 is ended through ContinuationHelper on the shared request, while ordinal 0
 * is passed over. Before every helper call the loop copies its locals into the saved fields and
 * sets label. If the call suspends, a later invokeSuspend restores those locals and carries on
 * with the next step. invoke builds a fresh copy through create and starts it with Unit.
 */
package app.scratchcard.data

import checks.ResultChecks
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import com.google.firebase.messaging.l_2
import coroutines.SuspendBlock
import app.functions.TwoArgAction as TwoArgFunction
import app.work.LoadRequest
import app.work.QueryBlock

/**
 * Walks [states] in order and, for each step, begins (ordinal 1) or ends
 * (ordinal 2) it on [request]; ordinal 0 is skipped. The position passed is
 * the step's index in [states].
 */
class MultiStepCoroutine(
    @JvmField val states: Array<StepState>,
    @JvmField val wrapped: ContinuationHelper,
    @JvmField val request: LoadRequest?,
    completion: Continuation<*>?,
) : SuspendBlock(2, completion), TwoArgFunction {
    @JvmField
    var savedStates: Array<StepState>? = null

    @JvmField
    var savedTracker: ContinuationHelper? = null

    @JvmField
    var savedRequest: LoadRequest? = null

    /**
     * Position to resume from, already one past the step that suspended.
     */
    @JvmField
    var count: Int = 0

    /**
     * Index of the step that suspended; resuming continues at index + 1.
     */
    @JvmField
    var index: Int = 0

    @JvmField
    var length: Int = 0

    /**
     * 0 starts from the first step, and 1 or 2 resumes after beginStep or endStep; any other value
     * is reported and yields null.
     */
    @JvmField
    var label: Int = 0

    /**
     * The new instance starts with label 0 and empty saved fields, so each invoke walks every step
     * from the start.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        val tracker = wrapped
        val target = request
        return MultiStepCoroutine(states, tracker, target, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as QueryBlock?, p2 as Continuation<*>?) as MultiStepCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val stepCount: Int
        var target: LoadRequest?
        var tracker: ContinuationHelper?
        var steps: Array<StepState>
        var stepIndex: Int
        var position: Int
        if (label != 0) {
            if (label != 1 && label != 2) {
                l_2.r("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            stepCount = length
            val resumedIndex = index
            position = count
            target = savedRequest
            tracker = savedTracker
            steps = savedStates!!
            ResultChecks.throwOnFailure(result)
            // The saved step finished while suspended, so the loop moves on to the one after it.
            stepIndex = resumedIndex + 1
        } else {
            ResultChecks.throwOnFailure(result)
            steps = states
            stepCount = steps.size
            stepIndex = 0
            tracker = wrapped
            target = request
            position = 0
        }
        while (stepIndex < stepCount) {
            val step = steps[stepIndex]
            // position grows with every step, skipped ones included, so it always equals
            // stepIndex: for ordinals [1, 0, 2], beginStep gets 0 and endStep gets 2.
            val next = position + 1
            val ordinal = step.ordinal
            if (ordinal != 0) {
                val suspended = COROUTINE_SUSPENDED
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw NoWhenBranchMatchedException()
                    }
                    // State is saved before the call because the helper may suspend, and this
                    // method is then entered again from the top.
                    savedStates = steps
                    savedTracker = tracker
                    savedRequest = target
                    count = next
                    index = stepIndex
                    length = stepCount
                    label = 2
                    // A result other than COROUTINE_SUSPENDED means the step finished at once, and
                    // the loop continues without returning.
                    if (ContinuationHelper.endStep(tracker, target, position, this) === suspended) {
                        return suspended
                    }
                } else {
                    savedStates = steps
                    savedTracker = tracker
                    savedRequest = target
                    count = next
                    index = stepIndex
                    length = stepCount
                    label = 1
                    if (ContinuationHelper.beginStep(tracker, target, position, this) === suspended) {
                        return suspended
                    }
                }
                position = next
            } else {
                position = next
            }
            stepIndex++
        }
        // Reached when every step is done; an empty states array returns Unit straight away.
        return Unit
    }
}
