/* Stand-in for the Google Mobile Ads SDK's AdRequest as the app-open ad uses it. */
package requests;

public final class AdRequest extends com.google.android.gms.ads.AdRequest {
    public AdRequest(AdRequestBuilder builder) {
        super(builder);
    }
}
