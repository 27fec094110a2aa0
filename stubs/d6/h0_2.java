/* Stand-in for the Google Mobile Ads SDK's ad loader service: serves a plain local native ad. */
package d6;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.internal.ads.ls;
import com.google.android.gms.internal.ads.mm;
import com.google.android.gms.internal.ads.sm;
import com.google.android.gms.internal.ads.sn;
import com.google.android.gms.internal.ads.u80;
import com.google.android.gms.internal.ads.wn;

import adrequest.RequestParcels;

public final class h0_2 {
    public final String adUnitId;
    public AdListener adListener;
    private wn nativeListener;
    private mm options;

    public h0_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** forNativeAd. */
    public void q0(wn listener) throws RemoteException {
        nativeListener = listener;
    }

    /** withNativeAdOptions. */
    public void y2(mm options) throws RemoteException {
        this.options = options;
    }

    /** Loads one native ad and hands it to the native listener, or reports the failure to the ad listener. */
    public void loadAd(RequestParcels parcel) throws RemoteException {
        Context context = parcel.context;
        AdListener listener = adListener;
        parcel.request.serve(adUnitId, () -> {
            u80 icon = new u80(context.getApplicationInfo().loadIcon(context.getPackageManager()));
            ls ad = new ls(new sn("Sample ad", "A plain local ad.", "Open", new sm()), icon, listener);
            if (nativeListener != null) {
                nativeListener.a.onNativeAdLoaded(ad);
            }
        }, listener == null ? null : listener::onAdFailedToLoad);
    }
}
