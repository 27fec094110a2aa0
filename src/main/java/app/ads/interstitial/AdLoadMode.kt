package app.ads.interstitial

/**
 * Where an interstitial controller (InterstitialController) stands: nothing loaded, loading, loaded, or the last load
 * failed.
 */
enum class AdLoadMode {
    NOT_LOAD,
    LOADING,
    LOADED,
    FAILED
}
