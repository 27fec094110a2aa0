/*
 * Maps a screen's JSON settings, including nested TransPopup, HandAnimate, BtnConfig and
 * ClickedConfig objects, to nullable properties. No property has a default, so code constructing
 * this class must pass every value.
 */
package app.config

import json.JsonKey

data class ScreenLanguageStart(
    @field:JsonKey("screen_name") var screenName: String?,
    @field:JsonKey("is_hide_navigation") var isHideNavigation: Boolean?,
    @field:JsonKey("next_screen") var nextScreen: String?,
    @field:JsonKey("lang_sort") var langSort: String?,
    @field:JsonKey("trans_popup") var transPopup: TransPopup?,
    @field:JsonKey("handAnimate") var handAnimate: HandAnimate?,
    @field:JsonKey("enableLanguageDrop") var enableLanguageDrop: Boolean?,
    @field:JsonKey("btnNext") var btnNext: BtnConfig?,
    @field:JsonKey("clicked") var clicked: ClickedConfig?
)
