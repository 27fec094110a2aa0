/* Stand-in for the Google Mobile Ads SDK's offline store; the local ads store nothing, so there is nothing to clear. */
package com.google.android.gms.internal.ads;

public class pw0 {
    /** Clears the store (false: its main part, true: its secondary part). */
    public void c(boolean secondary) {
    }
}
