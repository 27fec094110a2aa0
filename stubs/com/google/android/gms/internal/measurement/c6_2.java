// Stands in for the measurement SDK's internal supplier type that the memoizing suppliers wrap.
package com.google.android.gms.internal.measurement;

public interface c6_2 extends util.Supplier {
}
