/* Stand-in for the Google Mobile Ads SDK's loaded interstitial ad: a plain local ad. */
package com.google.android.gms.internal.ads;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class lp extends InterstitialAd {
    /** The ad's delegate, which answers its response info. */
    public final adclient.AdService c = new adclient.AdService();
    private FullScreenContentCallback callback;

    @Override
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    @Override
    public void show(Activity activity) {
        FullScreenContentCallback.present(callback);
    }
}
