/*
 * Callbacks a native ad reports to its host: loaded, shown, failed, closed, and unavailable when a
 * load or show request is refused.
 */
package ads.nativead;

public interface NativeAdListener {
    void onAdLoaded();
    void onAdShown();
    void onAdFailed();
    void onAdClosed();
    void onAdUnavailable();
}
