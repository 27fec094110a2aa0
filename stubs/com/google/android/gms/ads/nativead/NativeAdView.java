/* Stand-in for the Google Mobile Ads SDK's NativeAdView: a container that keeps the asset views and records the ad's impression. */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.ls;
import com.google.android.gms.internal.ads.ym;

public class NativeAdView extends FrameLayout {
    /** The media delegate; the local ads have none. */
    public ym b;
    private View headlineView, bodyView, iconView, callToActionView, advertiserView, priceView, storeView, starRatingView;
    private MediaView mediaView;
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public void setBodyView(View view) {
        bodyView = view;
    }

    public void setIconView(View view) {
        iconView = view;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public void setAdvertiserView(View view) {
        advertiserView = view;
    }

    public void setPriceView(View view) {
        priceView = view;
    }

    public void setStoreView(View view) {
        storeView = view;
    }

    public void setStarRatingView(View view) {
        starRatingView = view;
    }

    public void setMediaView(MediaView view) {
        mediaView = view;
    }

    /** Binds the ad to the views registered so far; a local ad counts its impression here. */
    public void setNativeAd(NativeAd ad) {
        nativeAd = ad;
        if (ad instanceof ls) {
            ((ls) ad).recordImpression();
        }
    }
}
