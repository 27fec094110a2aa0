/*
 * Maps JSON keys pos and isShow to nullable fields without defaults.
 */
package app.config

import json.JsonKey

data class BtnConfig(
    @field:JsonKey("pos") var pos: Position?,
    @field:JsonKey("isShow") var isShow: Boolean?
)
