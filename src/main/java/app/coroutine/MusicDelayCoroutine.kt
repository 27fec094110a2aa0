/*
 * Waits 400 ms, suspending without blocking, then calls l4_2.i().
 */
package app.coroutine

import com.google.android.gms.internal.measurement.l4_2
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
        l4_2.i()
    }

}
