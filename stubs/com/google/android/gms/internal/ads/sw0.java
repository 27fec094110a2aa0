/* Stand-in for the Google Mobile Ads SDK's third offline store; the local ads store nothing. */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class sw0 {
    private static sw0 instance;

    public static synchronized sw0 h(Context context) {
        if (instance == null) {
            instance = new sw0();
        }
        return instance;
    }

    /** Clears the store. */
    public void r() {
    }
}
