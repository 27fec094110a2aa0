/*
 * Maps isUse, pos and 1stOnly; the key 1stOnly is stored in firstOnly.
 */
package app.config

import json.JsonKey

data class HandAnimate(
    @field:JsonKey("isUse") var isUse: Boolean?,
    @field:JsonKey("pos") var pos: Int?,
    @field:JsonKey("1stOnly") var firstOnly: Boolean?
)
