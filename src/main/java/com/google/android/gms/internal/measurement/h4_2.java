package com.google.android.gms.internal.measurement;

import java.math.BigDecimal;

import kotlin.coroutines.CoroutineContext;

/**
 * i reads a decimal from text (the saved balance, a reward); j joins two coroutine contexts
 * (CoroutineContext.plus), as the ad controllers build their scopes.
 */
public final class h4_2 {
    public static BigDecimal i(String text) {
        return new BigDecimal(text);
    }

    public static CoroutineContext j(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
