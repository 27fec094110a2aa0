/* Stand-in for the Google Mobile Ads SDK's AdManagerAdRequest. */
package app.admanager;

import com.google.android.gms.ads.AdRequest;

public final class ManagerRequest extends AdRequest {
    public ManagerRequest(ManagerRequestBuilder builder) {
        super(builder);
    }
}
