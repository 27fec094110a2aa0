/* Stand-in for the Google Mobile Ads SDK's AdLoader, as the builder returns it. */
package x5;

import android.content.Context;

import adsdk.NativeAdLoader;
import d6.h0_2;

public final class e_2 extends NativeAdLoader {
    public e_2(Context context, h0_2 service) {
        super(context, service);
    }
}
