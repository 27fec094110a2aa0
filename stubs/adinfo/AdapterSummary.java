/* Stand-in for the Google Mobile Ads SDK's AdapterResponseInfo: the mediation adapter that served an ad. */
package adinfo;

public final class AdapterSummary {
    public final String adapterClassName;

    public AdapterSummary(String adapterClassName) {
        this.adapterClassName = adapterClassName;
    }
}
