// Stands in for the measurement SDK's internal script interpreter's abrupt-completion value (a failed step).
package com.google.android.gms.internal.measurement;

public abstract class f_2 implements n_2 {
}
