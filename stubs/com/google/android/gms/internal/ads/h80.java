/* Stand-in for the Google Mobile Ads SDK's settable result holder: keeps the outcome it is given. */
package com.google.android.gms.internal.ads;

public final class h80 {
    private Object outcome;

    /** Sets the outcome. */
    public synchronized void p1(Object outcome) {
        this.outcome = outcome;
    }
}
