// Stands in for a value of the measurement SDK's internal script interpreter (AppUtils' array reduce and filter).
package com.google.android.gms.internal.measurement;

public interface n_2 {
    /** The value as a truth value. */
    Boolean c();
}
