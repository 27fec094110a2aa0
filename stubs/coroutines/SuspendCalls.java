/*
 * Stands in for kotlinx.coroutines' withContext, withTimeoutOrNull and delay as the compiled
 * suspend lambdas call them, with their continuation passed by hand; each hands on to the
 * library. A block is a suspend lambda object: a compiled one (a Function2) or a class written as
 * a suspend function type, which is the same at run time.
 */
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.TimeoutKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SuspendCalls {
    private SuspendCalls() {
    }

    public static Object withContext(CoroutineContext context, Object block, Continuation<?> continuation) {
        return BuildersKt.withContext(context, (Function2) block, (Continuation) continuation);
    }

    public static Object withTimeoutOrNull(long timeMillis, Object block, Continuation<?> continuation) {
        return TimeoutKt.withTimeoutOrNull(timeMillis, (Function2) block, (Continuation) continuation);
    }

    public static Object delay(long timeMillis, Continuation<?> continuation) {
        return DelayKt.delay(timeMillis, (Continuation) continuation);
    }
}
