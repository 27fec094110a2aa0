/*
 * Runs a delayed follow-up on the scratch card activity as a suspend block whose behaviour is
 * chosen by configId. Every variant first suspends for one second and, once resumed at label 1,
 * performs a single action. Variant 0 shows ScratchInfoDialog, variant 1 shows
 * CongratulationsDialog with the activity's prize, and variant 2 resumes music if the activity has
 * flagged it. invoke makes a fresh instance through create and starts it with Unit.
 */
package app.scratchcard.ui

import checks.ResultChecks
import coroutines.SuspendCalls
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.elneria.rbxcounter.rbxcalculator.tips.service.MusicHelper
import com.google.firebase.messaging.l_2
import com.elneria.rbxcounter.rbxcalculator.tips.service.MusicService
import com.elneria.rbxcounter.rbxcalculator.tips.ui.scratch_card.ScratchCardActivity
import coroutines.SuspendBlock
import app.dialogs.CongratulationsDialog
import app.dialogs.ScratchInfoDialog
import app.functions.TwoArgAction as TwoArgFunction

/**
 * Waits one second, then, depending on [configId], shows the info dialog (0),
 * shows the result dialog (1) or resumes the paused music (any other value).
 */
class ScratchCardDialogCoroutine(
    @JvmField val checkSite: ScratchCardActivity,
    completion: Continuation<*>?,
    @JvmField val configId: Int,
) : SuspendBlock(2, completion), TwoArgFunction {
    /**
     * 0 before the delay and 1 after it; any other value on resume is reported and yields null.
     */
    @JvmField
    var label: Int = 0

    /**
     * The scope argument is not kept; configId values other than 0 and 1 all become 2.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        return when (configId) {
            0 -> ScratchCardDialogCoroutine(checkSite, completion, 0)
            1 -> ScratchCardDialogCoroutine(checkSite, completion, 1)
            else -> ScratchCardDialogCoroutine(checkSite, completion, 2)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope?
        val completion = p2 as Continuation<*>?
        return when (configId) {
            0 -> (create(scope, completion) as ScratchCardDialogCoroutine).invokeSuspend(Unit)
            1 -> (create(scope, completion) as ScratchCardDialogCoroutine).invokeSuspend(Unit)
            else -> (create(scope, completion) as ScratchCardDialogCoroutine).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (configId) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        l_2.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resumed after the delay; a failed result is rethrown before the dialog
                    // appears.
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    label = 1
                    // label is set to 1 first, so whether delay suspends or returns at once, the
                    // dialog code below runs only after the one-second wait.
                    if (SuspendCalls.delay(1000L, this) === suspended) {
                        return suspended
                    }
                }
                // The dialog gets a ScratchCardAction for the activity with code 0.
                ScratchInfoDialog(checkSite, ScratchCardAction(checkSite, 0)).show()
                Unit
            }
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        l_2.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    label = 1
                    if (SuspendCalls.delay(1000L, this) === suspended) {
                        return suspended
                    }
                }
                // The two ScratchCardAction instances, codes 1 and 2, are handed to the dialog
                // along with the prize, read from the activity now, after the delay.
                CongratulationsDialog(checkSite, checkSite.prize, ScratchCardAction(checkSite, 1), ScratchCardAction(checkSite, 2)).show()
                Unit
            }
            else -> {
                val activity = checkSite
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        l_2.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    label = 1
                    if (SuspendCalls.delay(1000L, this) === suspended) {
                        return suspended
                    }
                }
                // Music is touched only when the activity has set pendingMusicResume. The flag is
                // then cleared, so a later run does nothing unless it is set again.
                if (activity.pendingMusicResume) {
                    val service = MusicService.instance
                    MusicHelper.releasePause()
                    activity.pendingMusicResume = false
                }
                Unit
            }
        }
    }
}
