/*
 * Describes one app-open ad slot parsed by Gson: which unit it uses, whether it shows, its cache
 * timeout, and whether to preload again after showing.
 */
package ads.model

import com.google.gson.annotations.SerializedName

data class AppOpenModel(
    @SerializedName("ad_id") val adUnitId: String? = null,
    @SerializedName("ad_name") val adName: String? = null,
    @SerializedName("is_show") val isShow: Boolean = false,
    @SerializedName("cache_timeout_millis") val cacheTimeoutMillis: Long = 4,
    @SerializedName("should_preload_after_shown") val shouldPreloadAfterShown: Boolean = false,
    @SerializedName("adMode") val adMode: String? = null
)
