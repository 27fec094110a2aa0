/* Stand-in for the Google Mobile Ads SDK's ad manager delegate of a loaded full-screen ad. */
package adclient;

public final class AdService {
    private final ResponseDetails details = new ResponseDetails(null);

    public ResponseDetails getResponseDetails() {
        return details;
    }

    /** getResponseDetails, as the app-open ad's delegate names it. */
    public ResponseDetails e() {
        return getResponseDetails();
    }
}
