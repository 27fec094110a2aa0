/*
 * Stands in for Kotlin's continuation wrapper for a suspend function started without a context
 * (the RestrictedContinuationImpl that startCoroutineUninterceptedOrReturn uses): it passes the
 * function's result, or its failure, on to the completion.
 */
package sc;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

public final class ImmediateContinuation extends RestrictedContinuationImpl {
    @SuppressWarnings("unchecked")
    public ImmediateContinuation(Continuation<?> completion) {
        super((Continuation<Object>) completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
