/* Stands in for Kotlin's Continuation.intercepted() (kotlin.coroutines.intrinsics). */
package e7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class a_2 {
    private a_2() {
    }

    public static <T> Continuation<T> h(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
