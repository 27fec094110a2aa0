/*
 * Stands in for Kotlin's continuation wrapper for a suspend function started with a context (the
 * ContinuationImpl that startCoroutineUninterceptedOrReturn uses): it passes the function's
 * result, or its failure, on to the completion, in that context.
 */
package sc;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScopedContinuation extends ContinuationImpl {
    @SuppressWarnings("unchecked")
    public ScopedContinuation(Continuation<?> completion, CoroutineContext context) {
        super((Continuation<Object>) completion, context);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
