/*
 * Callbacks a native ad reports to its host: loaded, shown, failed and closed.
 */
package ads.nativead;

public interface NativeAdListener {
    void onAdLoaded();
    void onAdShown();
    void onAdFailed();
    void onAdClosed();
}
