/* Stand-in for the Google Mobile Ads SDK's AdManagerAdRequest.Builder. */
package app.admanager;

import com.google.android.gms.ads.AdRequest;

public final class ManagerRequestBuilder extends AdRequest.Builder {
    public ManagerRequestBuilder(int kind) {
    }
}
