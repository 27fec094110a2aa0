/* Stand-in for the Google Mobile Ads SDK's secondary offline store; the local ads store nothing. */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class rw0 {
    private static rw0 instance;

    public static synchronized rw0 f(Context context) {
        if (instance == null) {
            instance = new rw0();
        }
        return instance;
    }

    /** Clears the store. */
    public void h() {
    }
}
