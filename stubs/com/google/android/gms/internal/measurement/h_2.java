// Stands in for a method value of the measurement SDK's internal script interpreter.
package com.google.android.gms.internal.measurement;

public abstract class h_2 implements n_2, m_2 {
}
