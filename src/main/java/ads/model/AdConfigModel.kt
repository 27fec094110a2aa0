/*
 * Holds app-wide ad timing settings and a list of blocked version strings, which Gson maps from
 * the JSON keys.
 */
package ads.model

import com.google.gson.annotations.SerializedName

data class AdConfigModel(
    @SerializedName("interval_between_interstitial") val intervalBetweenInterstitial : Long = 20,
    @SerializedName("interstitial_from_start") val interstitialFromStart : Long = 5,
    @SerializedName("ads_blocked_versions") val adBlockVersion: List<String>? = emptyList()
)
