/*
 * Configures a banner ad slot from JSON: which unit and layout to use, an optional timed reload,
 * and a retry policy for failed loads.
 */
package ads.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor, and keys missing from
 * the JSON keep these values.
 */
data class BannerModel(
    @SerializedName("ad_id") val adUnitId: String? = null,
    @SerializedName("ad_name") val adName: String? = null,
    @SerializedName("is_show") val isShow: Boolean = false,
    @SerializedName("ad_layout") val adLayout: String? = null,
    @SerializedName("ad_type") val adType: String? = null,
    @SerializedName("ad_width") val adWidth: Int = 360,
    @SerializedName("is_reload") val isReload: Boolean = false,
    @SerializedName("time_reload") val timeReload : Long = 0,

    @SerializedName("enable_retry") val enableRetry: Boolean = true,
    @SerializedName("retry_delay_ms") val retryDelayMillis: Long = 5,
    @SerializedName("max_retry_count") val maxRetryCount: Int = 3
)
