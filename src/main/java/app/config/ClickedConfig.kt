/*
 * Maps JSON keys btnActColor and delayTimeShowBtnNext to nullable, undefaulted fields.
 */
package app.config

import json.JsonKey

data class ClickedConfig(
    @field:JsonKey("btnActColor") var btnActColor: String?,
    @field:JsonKey("delayTimeShowBtnNext") var delayTimeShowBtnNext: Float?
)
