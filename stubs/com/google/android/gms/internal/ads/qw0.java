/* Stand-in for the Google Mobile Ads SDK's primary offline store. */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.io.IOException;

public final class qw0 extends pw0 {
    private static qw0 instance;

    public static synchronized qw0 f(Context context) throws IOException {
        if (instance == null) {
            instance = new qw0();
        }
        return instance;
    }
}
