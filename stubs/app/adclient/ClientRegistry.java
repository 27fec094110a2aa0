/* Stand-in for the Google Mobile Ads SDK's client registry (the readable name BannerAdController reads). */
package app.adclient;

import com.google.android.gms.internal.ads.pv0;

public final class ClientRegistry {
    public static final pv0 client = new pv0();

    private ClientRegistry() {
    }
}
