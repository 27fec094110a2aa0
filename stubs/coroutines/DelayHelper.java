/*
 * Stands in for kotlinx.coroutines' SupervisorJob(), CoroutineScope(context) and launch
 * (defaults form) under the readable names the code calls; hands on to ld.w_2.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import ld.w_2;

public final class DelayHelper {
    private DelayHelper() {
    }

    public static CompletableJob createSupervisorJob() {
        return w_2.c();
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return w_2.b(context);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        return w_2.p(scope, context, block, mask);
    }
}
