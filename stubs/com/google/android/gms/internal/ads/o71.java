/* Stand-in for a Google Mobile Ads SDK internal marker interface. */
package com.google.android.gms.internal.ads;

public interface o71 {
}
