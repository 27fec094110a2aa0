/*
 * Maps screen JSON settings with all fields defaulted; only isShow is non-null, defaulting to
 * false.
 */
package app.config

import json.JsonKey

data class ScreenPermissionModel(
    @field:JsonKey("screen_name") val screenName: String? = null,
    @field:JsonKey("is_hide_navigation") val isHideNavigation: Boolean? = false,
    @field:JsonKey("next_screen") val nextScreen: String? = null,
    @field:JsonKey("is_show") val isShow: Boolean = false,
)
