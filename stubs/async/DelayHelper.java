/* Stands in for kotlinx.coroutines' launch (defaults form) under the readable name the code calls; hands on to ld.w_2. */
package async;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import ld.w_2;

public final class DelayHelper {
    private DelayHelper() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        return w_2.p(scope, context, block, mask);
    }
}
