/* Stand-in for the Google Mobile Ads SDK's ad request parcel: a request with the context it is made from. */
package adrequest;

import android.content.Context;

public final class RequestParcels {
    public final Context context;
    public final AdRequestData request;

    private RequestParcels(Context context, AdRequestData request) {
        this.context = context;
        this.request = request;
    }

    public static RequestParcels create(Context context, AdRequestData request) {
        return new RequestParcels(context, request);
    }
}
