/* Stands in for the User Messaging Platform SDK's provider of its consent information store. */
package com.google.android.gms.internal.measurement;

import m7.n0_2;
import m7.w0_2;

public final class k4 implements n0_2 {
    private final w0_2 store = new w0_2();

    @Override
    public w0_2 zza() {
        return store;
    }
}
