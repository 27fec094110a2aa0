/* Stand-in for a Google Mobile Ads SDK internal listener (an ad event with its code, names and flag). */
package com.google.android.gms.internal.ads;

public interface sz {
    void i(int code, String first, String second, boolean flag);
}
