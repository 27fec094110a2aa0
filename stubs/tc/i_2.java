/*
 * Stands in for Kotlin's SuspendLambda (kotlin.coroutines.jvm.internal), the base of a compiled
 * suspend lambda: create builds a fresh copy for a completion, invokeSuspend is its state machine,
 * and the library's resumeWith drives it. It only re-declares the two members so Kotlin
 * subclasses can override them as they are written.
 */
package tc;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import org.jetbrains.annotations.Nullable;

public abstract class i_2 extends SuspendLambda {
    @SuppressWarnings("unchecked")
    public i_2(int arity, @Nullable Continuation<?> completion) {
        super(arity, (Continuation<Object>) completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);

    @SuppressWarnings("rawtypes")
    @Override
    public abstract Continuation create(Object value, @Nullable Continuation<?> completion);

    /*
     * Kotlin reads SuspendLambda's invokeSuspend as taking a Result; this form tells it that one
     * is implemented. The library calls invokeSuspend(Object) above, never this one.
     */
    final Object invokeSuspend(Result<Object> result) {
        throw new UnsupportedOperationException();
    }
}
