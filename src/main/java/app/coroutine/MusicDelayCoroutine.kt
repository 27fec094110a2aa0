/*
 * Waits 400 ms, suspending without blocking, then calls l4_2.i().
 */
package app.coroutine

import com.google.android.gms.internal.measurement.l4_2
import kotlinx.coroutines.delay

internal class MusicDelayCoroutine {

    suspend operator fun invoke() {
        delay(400)
        l4_2.i()
    }

}
