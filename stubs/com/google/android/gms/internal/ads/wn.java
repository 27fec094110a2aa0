/* Stand-in for the Google Mobile Ads SDK's wrapper of an OnNativeAdLoadedListener. */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public final class wn {
    public final NativeAd.OnNativeAdLoadedListener a;

    public wn(int kind, NativeAd.OnNativeAdLoadedListener listener) {
        this.a = listener;
    }
}
