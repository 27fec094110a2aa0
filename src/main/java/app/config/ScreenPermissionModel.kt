/*
 * Maps screen JSON settings with all fields defaulted; only isShow is non-null, defaulting to
 * false.
 */
package app.config

import com.google.gson.annotations.SerializedName

data class ScreenPermissionModel(
    @field:SerializedName("screen_name") val screenName: String? = null,
    @field:SerializedName("is_hide_navigation") val isHideNavigation: Boolean? = false,
    @field:SerializedName("next_screen") val nextScreen: String? = null,
    @field:SerializedName("is_show") val isShow: Boolean = false,
)
