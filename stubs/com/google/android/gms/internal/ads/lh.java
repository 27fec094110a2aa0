/* Stand-in for the Google Mobile Ads SDK's loaded app-open ad: a plain local ad. */
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class lh extends AppOpenAd {
    /** The ad's delegate, which answers its response info. */
    public final adclient.AdService a = new adclient.AdService();
    /** Holds the full-screen callback the ad reports to (b.a). */
    public final Callbacks b = new Callbacks();

    /** Loads an app-open ad for the unit id (AppOpenAd.load). */
    public static void a(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        request.serve(adUnitId, () -> callback.onAdLoaded(new lh()), callback::onAdFailedToLoad);
    }

    @Override
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        b.a = callback;
    }

    @Override
    public void show(Activity activity) {
        FullScreenContentCallback.present(b.a);
    }

    public static final class Callbacks {
        public FullScreenContentCallback a;
    }
}
