/* Stand-in for the Google Mobile Ads SDK's native ad delegate: the assets of a local ad. */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public final class sn {
    public final String headline;
    public final String body;
    private final String callToAction;
    private final sm mediaContent;

    public sn(String headline, String body, String callToAction, sm mediaContent) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.mediaContent = mediaContent;
    }

    /** Call to action. */
    public String zzi() throws RemoteException {
        return callToAction;
    }

    /** Advertiser; a local ad has none. */
    public String zzj() throws RemoteException {
        return null;
    }

    /** Price; a local ad has none. */
    public String g() throws RemoteException {
        return null;
    }

    /** Store; a local ad has none. */
    public String zzl() throws RemoteException {
        return null;
    }

    /** Star rating; -1 means no rating. */
    public double zzk() throws RemoteException {
        return -1.0;
    }

    /** Media content. */
    public sm p() throws RemoteException {
        return mediaContent;
    }
}
