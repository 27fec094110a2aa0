/* Stand-in for the Google Mobile Ads SDK's VideoOptions.Builder. */
package com.google.android.gms.internal.ads;

public final class i5_2 {
    /** Start muted. */
    public boolean a;
    /** Custom controls requested. */
    public boolean b;
}
