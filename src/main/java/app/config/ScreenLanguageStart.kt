/*
 * Maps a screen's JSON settings, including nested TransPopup, HandAnimate, BtnConfig and
 * ClickedConfig objects, to nullable properties. No property has a default, so code constructing
 * this class must pass every value.
 */
package app.config

import com.google.gson.annotations.SerializedName

data class ScreenLanguageStart(
    @field:SerializedName("screen_name") var screenName: String?,
    @field:SerializedName("is_hide_navigation") var isHideNavigation: Boolean?,
    @field:SerializedName("next_screen") var nextScreen: String?,
    @field:SerializedName("lang_sort") var langSort: String?,
    @field:SerializedName("trans_popup") var transPopup: TransPopup?,
    @field:SerializedName("handAnimate") var handAnimate: HandAnimate?,
    @field:SerializedName("enableLanguageDrop") var enableLanguageDrop: Boolean?,
    @field:SerializedName("btnNext") var btnNext: BtnConfig?,
    @field:SerializedName("clicked") var clicked: ClickedConfig?
)
