/*
 * Maps screen JSON settings plus an ad_type AdFormat. Every field has a default: isHideNavigation
 * is false and the rest are null.
 */
package app.config

import app.model2.AdFormat
import com.google.gson.annotations.SerializedName

data class ScreenWelcomeBackModel(
    @field:SerializedName("screen_name") val screenName: String? = null,
    @field:SerializedName("is_hide_navigation") val isHideNavigation: Boolean? = false,
    @field:SerializedName("next_screen") val nextScreen: String? = null,
    @field:SerializedName("ad_type") val adType: AdFormat? = null
)
