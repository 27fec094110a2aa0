/* Stand-in for the Google Mobile Ads SDK's ResponseInfo. */
package adinfo;

import adclient.ResponseDetails;

public final class ResponseSummary {
    /** The adapter that served the ad; null when no mediation adapter did. */
    public final AdapterSummary loadedAdapter;

    public ResponseSummary(ResponseDetails details) {
        loadedAdapter = details == null || details.loadedAdapterClassName == null
                ? null : new AdapterSummary(details.loadedAdapterClassName);
    }
}
