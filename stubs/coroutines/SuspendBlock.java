/*
 * Stands in for Kotlin's SuspendLambda under the readable name the code extends (see tc.i_2).
 * Its subclasses are suspend lambdas of arity 2, so it is also their Function2, the type the
 * coroutine builders take.
 */
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public abstract class SuspendBlock extends tc.i_2 implements Function2<Object, Object, Object> {
    public SuspendBlock(int arity, @Nullable Continuation<?> completion) {
        super(arity, completion);
    }
}
