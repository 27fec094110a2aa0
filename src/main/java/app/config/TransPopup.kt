/*
 * Maps JSON keys is_use and delay_time to nullable fields, with no defaults.
 */
package app.config

import json.JsonKey

data class TransPopup(
    @field:JsonKey("is_use") var isUse: Boolean?,
    @field:JsonKey("delay_time") var delayTime: Int?
)
