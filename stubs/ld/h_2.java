/*
 * Stands in for kotlinx.coroutines' CancellableContinuationImpl (the continuation of
 * suspendCancellableCoroutine) under the short names the code calls: s initCancellability,
 * u invokeOnCancellation, w isActive, B resume(value, onCancellation), n cancel, r getResult.
 */
package ld;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

@SuppressWarnings({"rawtypes", "unchecked"})
public class h_2 extends CancellableContinuationImpl<Object> {
    public h_2(int resumeMode, Continuation<?> delegate) {
        super((Continuation<Object>) delegate, resumeMode);
    }

    public final void s() {
        initCancellability();
    }

    public final void u(Function1 handler) {
        invokeOnCancellation(handler);
    }

    public final boolean w() {
        return isActive();
    }

    public final void B(Object value, Function1 onCancellation) {
        resume(value, (Function1<? super Throwable, Unit>) onCancellation);
    }

    public final boolean n(Throwable cause) {
        return cancel(cause);
    }

    public final Object r() {
        return getResult();
    }
}
