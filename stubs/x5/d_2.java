/* Stand-in for the Google Mobile Ads SDK's AdLoader.Builder. */
package x5;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

import d6.h0_2;

public final class d_2 {
    public final Context a;
    /** The builder's delegate, which takes the native ad listener and the options. */
    public final h0_2 b;

    public d_2(Context context, String adUnitId) {
        this.a = context;
        this.b = new h0_2(adUnitId);
    }

    /** withAdListener. */
    public d_2 b(AdListener listener) {
        b.adListener = listener;
        return this;
    }

    /** build. */
    public e_2 a() {
        return new e_2(a, b);
    }
}
