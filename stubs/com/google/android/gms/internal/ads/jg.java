/* Stand-in for the Google Mobile Ads SDK's base binder proxy: the remote binder and its interface descriptor. */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public class jg implements IInterface {
    public final IBinder b;
    public final String c;

    public jg(IBinder remote, String descriptor, int tid) {
        this.b = remote;
        this.c = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return b;
    }
}
