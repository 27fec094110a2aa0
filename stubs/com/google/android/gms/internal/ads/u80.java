/* Stand-in for the Google Mobile Ads SDK's native ad image (NativeAd.Image). */
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public final class u80 {
    /** The drawable. */
    public final Drawable c;

    public u80(Drawable drawable) {
        this.c = drawable;
    }
}
