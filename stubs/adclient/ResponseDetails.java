/* Stand-in for the Google Mobile Ads SDK's response info delegate. */
package adclient;

public final class ResponseDetails {
    /** The mediation adapter that served the ad; local ads have none. */
    public final String loadedAdapterClassName;

    public ResponseDetails(String loadedAdapterClassName) {
        this.loadedAdapterClassName = loadedAdapterClassName;
    }
}
