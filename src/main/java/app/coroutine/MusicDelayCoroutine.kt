/*
 * Waits 400 ms, suspending without blocking, then calls MusicHelper.resumeAfterEffect().
 */
package app.coroutine

import com.elneria.rbxcounter.rbxcalculator.tips.service.MusicHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** Launched as a coroutine block after a click sound; the constructor's arguments are not used. */
internal class MusicDelayCoroutine(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") mode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        delay(400)
        MusicHelper.resumeAfterEffect()
    }

}
