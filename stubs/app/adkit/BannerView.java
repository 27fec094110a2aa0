/* Stand-in for the Google Mobile Ads SDK's AdView (the banner view). */
package app.adkit;

import android.content.Context;

public final class BannerView extends AdViewBase {
    public BannerView(Context context) {
        super(context);
    }
}
