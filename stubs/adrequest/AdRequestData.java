/* Stand-in for the Google Mobile Ads SDK's AdRequest as the native loader uses it. */
package adrequest;

import com.google.android.gms.ads.AdRequest;

public final class AdRequestData extends AdRequest {
    public AdRequestData(RequestBuilder builder) {
        super(builder);
    }
}
