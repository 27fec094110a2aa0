/*
 * Wraps a change query in two layers of suspend blocks. Variant 0 hands its QueryBlock to
 * ContinuationHelper.queryChanges. Variant 1 first asks the LoadRequest whether to skip and, if
 * not, runs a new variant-0 instance inside the request through runBlock. label records which
 * suspension point a resume returns to, and state carries the argument given to create across
 * those suspensions. In variant 1 a skip or an SQLException ends in an empty set rather than a
 * query result.
 */
package app.scratchcard.data

import checks.ResultChecks
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import android.database.SQLException
import com.google.firebase.messaging.l_2
import coroutines.SuspendBlock
import app.functions.TwoArgAction as TwoArgFunction
import app.work.LoadRequest
import app.work.QueryBlock

/**
 * Variant 0 queries the changes through [wrapped] for a [QueryBlock].
 * Other variants run variant 0 inside a [LoadRequest] and fall back to an
 * empty set when the request is skipped or an [SQLException] occurs.
 */
class SuspendQueryCoroutine(
    @JvmField val wrapped: ContinuationHelper,
    completion: Continuation<*>?,
    @JvmField val variant: Int,
) : SuspendBlock(2, completion), TwoArgFunction {
    @JvmField
    var label: Int = 0

    /**
     * Holds the QueryBlock or LoadRequest passed to create until it is consumed.
     */
    @JvmField
    var state: Any? = null

    /**
     * Any variant other than 0 is made into 1, so only two behaviours exist.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        return when (variant) {
            0 -> {
                val coroutine = SuspendQueryCoroutine(wrapped, completion, 0)
                coroutine.state = value
                coroutine
            }
            else -> {
                val coroutine = SuspendQueryCoroutine(wrapped, completion, 1)
                coroutine.state = value
                coroutine
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant) {
            0 -> (create(p1 as QueryBlock?, p2 as Continuation<*>?) as SuspendQueryCoroutine).invokeSuspend(Unit)
            else -> (create(p1 as LoadRequest?, p2 as Continuation<*>?) as SuspendQueryCoroutine).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            0 -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        // Resumed after queryChanges suspended: its result is passed through
                        // unchanged once a failure has been rethrown.
                        return result
                    }
                    l_2.r("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(result)
                val block = state as QueryBlock?
                label = 1
                // Returns either COROUTINE_SUSPENDED or the query result directly when
                // queryChanges finishes without suspending.
                return ContinuationHelper.queryChanges(wrapped, block, this)
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                var outcome: Any? = result
                val request: LoadRequest?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(outcome)
                        request = state as LoadRequest?
                        state = request
                        label = 1
                        outcome = request!!.shouldSkip(this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        request = state as LoadRequest?
                        ResultChecks.throwOnFailure(outcome)
                    }
                    // Resumed after runBlock: a failure holding an SQLException becomes an empty
                    // set, and other failures are rethrown.
                    2 -> {
                        try {
                            ResultChecks.throwOnFailure(outcome)
                        } catch (e: SQLException) {
                            return emptySet<Any?>()
                        }
                        return outcome as Set<*>?
                    }
                    else -> {
                        l_2.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // true from shouldSkip ends the work with an empty set, and the query never runs.
                if (outcome as Boolean) {
                    return emptySet<Any?>()
                }
                try {
                    val block = SuspendQueryCoroutine(wrapped, null, 0)
                    // state is cleared because the label 2 branch no longer reads the request.
                    state = null
                    label = 2
                    outcome = request!!.runBlock(block, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                } catch (e: SQLException) {
                    return emptySet<Any?>()
                }
                return outcome as Set<*>?
            }
        }
    }
}
