/* Stand-in for the Google Mobile Ads SDK's media content delegate: a local ad's media, without video. */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public final class sm {
    /** Video controller delegate; there is no video. */
    public Object zzj() throws RemoteException {
        return null;
    }

    /** Has video content. */
    public boolean zzk() throws RemoteException {
        return false;
    }

    /** Video duration in seconds. */
    public float zzh() throws RemoteException {
        return 0f;
    }
}
