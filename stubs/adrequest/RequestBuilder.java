/* Stand-in for the Google Mobile Ads SDK's AdRequest.Builder as the native loader uses it. */
package adrequest;

import com.google.android.gms.ads.AdRequest;

public final class RequestBuilder extends AdRequest.Builder {
}
