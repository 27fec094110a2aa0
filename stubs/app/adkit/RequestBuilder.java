/* Stand-in for the Google Mobile Ads SDK's AdRequest.Builder as the banner uses it. */
package app.adkit;

import com.google.android.gms.ads.AdRequest;

public final class RequestBuilder extends AdRequest.Builder {
    public RequestBuilder(int kind) {
    }
}
