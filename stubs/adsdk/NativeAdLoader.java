/* Stand-in for the Google Mobile Ads SDK's AdLoader: its context and the service that loads. */
package adsdk;

import android.content.Context;

import d6.h0_2;

public class NativeAdLoader {
    public final Context context;
    public final h0_2 service;

    public NativeAdLoader(Context context, h0_2 service) {
        this.context = context;
        this.service = service;
    }
}
