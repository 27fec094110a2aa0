/*
 * Maps screen JSON settings plus an ad_type AdFormat. Every field has a default: isHideNavigation
 * is false and the rest are null.
 */
package app.config

import app.model2.AdFormat
import json.JsonKey

data class ScreenWelcomeBackModel(
    @field:JsonKey("screen_name") val screenName: String? = null,
    @field:JsonKey("is_hide_navigation") val isHideNavigation: Boolean? = false,
    @field:JsonKey("next_screen") val nextScreen: String? = null,
    @field:JsonKey("ad_type") val adType: AdFormat? = null
)
