/* Stand-in for the Google Mobile Ads SDK's client-side flag list. */
package com.google.android.gms.internal.ads;

public final class pl {
    /** Background loading is allowed. */
    public static final lk c = new lk(Boolean.FALSE);

    private pl() {
    }
}
