/*
 * Immutable settings for one interstitial ad; withLoadAndShowMode returns a copy with only adMode
 * changed to "load_and_show".
 */
package app.ads.interstitial

data class InterstitialAdModel(
    val adId: String,
    val adName: String?,
    val adMode: String,
    val isAllowedToShow: Boolean,
    val shouldPreloadAfterShown: Boolean,
    val shouldShowNativeFullScreen: Boolean
) {
    fun withLoadAndShowMode(): InterstitialAdModel {
        return copy(adMode = "load_and_show")
    }
}
