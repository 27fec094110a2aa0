// Stands in for a callable of the measurement SDK's internal script interpreter.
package com.google.android.gms.internal.measurement;

import java.util.List;

public interface m_2 {
    /** Calls it in the given scope with the given argument values. */
    n_2 i(Object scope, List arguments);
}
