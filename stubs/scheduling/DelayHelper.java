/* Stands in for kotlinx.coroutines' delay under the readable name the code calls; hands on to ld.w_2. */
package scheduling;

import kotlin.coroutines.Continuation;

import ld.w_2;

public final class DelayHelper {
    private DelayHelper() {
    }

    public static Object delay(long timeMillis, Continuation<?> continuation) {
        return w_2.g(timeMillis, continuation);
    }
}
