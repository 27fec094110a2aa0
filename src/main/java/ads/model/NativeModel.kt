/*
 * Configures a native ad slot from JSON, with colours, collapsing, timed reload and a retry
 * policy, plus two maps of NativeSubConfig keyed by string.
 */
package ads.model

import com.google.gson.annotations.SerializedName

/**
 * Because nativeIntro defaults to nativeLanguage, a Kotlin caller that passes only nativeLanguage
 * gets the same map in both properties.
 */
data class NativeModel(
    @SerializedName("ad_id") val adUnitId: String? = null,
    @SerializedName("ad_name") val adName: String? = null,
    @SerializedName("is_show") val isShow: Boolean = false,
    @SerializedName("ad_layout") val adLayout: String? = null,
    @SerializedName("background_color") val backgroundColor: String? = null,
    @SerializedName("border_color") val borderColor: String? = null,
    @SerializedName("button_color") val buttonColor: String? = null,
    @SerializedName("is_collapsible") val isCollapsible: Boolean = false,
    @SerializedName("is_reload") val isReload: Boolean = false,
    @SerializedName("time_reload") val timeReload : Long = 0,

    @SerializedName("enable_retry") val enableRetry: Boolean = true,
    @SerializedName("retry_delay_ms") val retryDelayMillis: Long = 5,
    @SerializedName("max_retry_count") val maxRetryCount: Int = 3,

    @SerializedName("native_language") val nativeLanguage: Map<String, NativeSubConfig> = emptyMap(),
    @SerializedName("native_intro") val  nativeIntro: Map<String, NativeSubConfig> = nativeLanguage,
)
