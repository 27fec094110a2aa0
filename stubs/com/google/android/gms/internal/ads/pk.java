/* Stand-in for the Google Mobile Ads SDK's flag list. */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class pk {
    /** Load native ads on the background executor. */
    public static final lk vc = new lk(Boolean.FALSE);
    /** Ignore the overlay's stored value. */
    public static final lk Lc = new lk(Boolean.FALSE);
    /** Delete the offline upload database in idless mode. */
    public static final lk W6 = new lk(Boolean.FALSE);

    private pk() {
    }

    /** Initializes the flags; the local flags need nothing read. */
    public static void a(Context context) {
    }
}
