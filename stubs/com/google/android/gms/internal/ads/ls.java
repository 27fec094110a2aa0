/* Stand-in for the Google Mobile Ads SDK's loaded native ad: a plain local ad (headline, body, call to action, icon, no video). */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.nativead.NativeAd;

public final class ls extends NativeAd {
    /** The ad's assets. */
    public final sn a;
    /** The ad's icon. */
    public final u80 c;
    private final AdListener listener;
    private boolean impressionRecorded;
    private boolean destroyed;

    public ls(sn assets, u80 icon, AdListener listener) {
        this.a = assets;
        this.c = icon;
        this.listener = listener;
    }

    /** Headline. */
    public String b() {
        return a.headline;
    }

    /** Body. */
    public String a() {
        return a.body;
    }

    /** The response info; a local ad was served by no mediation adapter. */
    public adinfo.ResponseSummary c() {
        return new adinfo.ResponseSummary(new adclient.ResponseDetails(null));
    }

    /** destroy(). */
    public void e() {
        destroy();
    }

    @Override
    public void destroy() {
        destroyed = true;
    }

    /** Reports the first impression of a live ad to its listener. */
    public void recordImpression() {
        if (!destroyed && !impressionRecorded) {
            impressionRecorded = true;
            if (listener != null) {
                listener.onAdImpression();
            }
        }
    }
}
