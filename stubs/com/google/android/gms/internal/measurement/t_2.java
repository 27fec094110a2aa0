// Stands in for the measurement SDK's internal script interpreter's evaluator.
package com.google.android.gms.internal.measurement;

public abstract class t_2 {
    /** Evaluates a value in the given scope. */
    public abstract n_2 c(Object scope, n_2 value);
}
