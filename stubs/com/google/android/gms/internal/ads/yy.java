/* Stand-in for a Google Mobile Ads SDK internal listener. */
package com.google.android.gms.internal.ads;

public interface yy {
    void a0();
}
