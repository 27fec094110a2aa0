/*
 * Told when an AppOpenAdManager is done without showing an ad, or after its ad closed, so the
 * caller can carry on.
 */
package app.ads2;

public interface FallbackListener {
    void onFallback();
}
