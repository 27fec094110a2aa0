/*
 * Stands in for kotlinx.coroutines' SupervisorJob(), CoroutineScope(context), launch (defaults
 * form) and CoroutineScope.cancel under the readable names the code calls; hands on to ld.w_2.
 */
package app.coroutines;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import ld.w_2;

public final class DelayHelper {
    private DelayHelper() {
    }

    public static CompletableJob newRootJob() {
        return w_2.c();
    }

    public static CoroutineScope newScope(CoroutineContext context) {
        return w_2.b(context);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        return w_2.p(scope, context, block, mask);
    }

    public static void cancelScope(CoroutineScope scope, CancellationException cause) {
        w_2.e(scope, cause);
    }
}
