/* Stands in for Pangle's mediation adapter app-open ad: the mediation callback it reports to. */
package adapter;

public class AppOpenAdHandler {
    public AdHandlerCallback callback;
}
