/* Stand-in for the Google Mobile Ads SDK's AdRequest as the banner uses it. */
package app.adkit;

import com.google.android.gms.ads.AdRequest;

public final class LoadRequest extends AdRequest {
    public LoadRequest(RequestBuilder builder) {
        super(builder);
    }
}
