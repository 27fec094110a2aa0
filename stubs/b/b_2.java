/*
 * Stand-in name for Kotlin's ResultKt.throwOnFailure: a coroutine resumed with a failure
 * rethrows it.
 */
package b;

import kotlin.Result;

public final class b_2 {
    private b_2() {
    }

    public static void l(Object result) {
        if (result instanceof Result.Failure) {
            b_2.<RuntimeException>rethrow(((Result.Failure) result).exception);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
