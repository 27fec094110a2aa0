/*
 * Configures an interstitial slot from JSON: its unit and mode, whether it shows, whether to
 * preload after showing, and a native full-screen flag.
 */
package ads.model

import com.google.gson.annotations.SerializedName

data class InterModel(
    @SerializedName("ad_id") val adUnitId: String? = null,
    @SerializedName("ad_name") val adName: String? = null,
    @SerializedName("is_show") val isShow: Boolean = false,
    @SerializedName("ad_mode") val adMode: String? = null,
    @SerializedName("should_preload_after_shown") val shouldPreloadAfterShown: Boolean = false,
    @SerializedName("should_show_native_full_screen") val shouldShowNativeFullScreen: Boolean = false
)
