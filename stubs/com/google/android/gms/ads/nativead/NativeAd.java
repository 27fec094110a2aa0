/* Stand-in for the Google Mobile Ads SDK's NativeAd; the loaded ad is internal.ads.ls. */
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract void destroy();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
