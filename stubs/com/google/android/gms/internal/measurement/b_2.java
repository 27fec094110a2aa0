/* Stands in for the measurement SDK's internal event (name, timestamp, parameters) as its script interpreter copies it. */
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

public final class b_2 {
    public final String a;
    public final long b;
    public final Map<String, Object> c;

    public b_2(String name, long timestamp, Map<String, Object> params) {
        this.a = name;
        this.b = timestamp;
        this.c = params == null ? new HashMap<>() : params;
    }

    @Override
    public b_2 clone() {
        return new b_2(a, b, new HashMap<>(c));
    }
}
