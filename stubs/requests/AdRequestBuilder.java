/* Stand-in for the Google Mobile Ads SDK's AdRequest.Builder as the app-open ad uses it. */
package requests;

import com.google.android.gms.ads.AdRequest;

public final class AdRequestBuilder extends AdRequest.Builder {
    public AdRequestBuilder(int kind) {
    }
}
