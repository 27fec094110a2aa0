/* Stand-in for the Google Mobile Ads SDK's NativeAdView media delegate. */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface ym {
    /** setMediaContent. */
    void J3(sm mediaContent) throws RemoteException;
}
