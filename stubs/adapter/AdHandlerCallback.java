/* Stands in for the Google Mobile Ads SDK's mediation ad callbacks (app-open and rewarded) a mediation adapter reports to. */
package adapter;

public interface AdHandlerCallback {
    void onAdOpened();

    void onAdClosed();

    void reportClick();

    void reportImpression();

    void onRewarded();
}
