// Stands in for a number value of the measurement SDK's internal script interpreter.
package com.google.android.gms.internal.measurement;

public final class g_2 implements n_2 {
    private final Double value;

    public g_2(Double value) {
        this.value = value;
    }

    @Override
    public Boolean c() {
        return !value.isNaN() && value != 0.0;
    }
}
