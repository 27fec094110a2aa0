/* Stand-in for the Google Mobile Ads SDK's future callback (success d, failure m). */
package com.google.android.gms.internal.ads;

public interface z71 {
    void d(Object result);

    void m(Throwable error);
}
