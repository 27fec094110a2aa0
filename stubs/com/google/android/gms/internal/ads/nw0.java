/* Stand-in for the Google Mobile Ads SDK's paid-event value (AdValue) as the paid-event listeners receive it. */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdValue;

public final class nw0 extends AdValue {
    public nw0(int precisionType, String currencyCode, long valueMicros) {
        super(precisionType, currencyCode, valueMicros);
    }
}
