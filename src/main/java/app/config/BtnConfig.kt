/*
 * Maps JSON keys pos and isShow to nullable fields without defaults.
 */
package app.config

import com.google.gson.annotations.SerializedName

data class BtnConfig(
    @field:SerializedName("pos") var pos: Position?,
    @field:SerializedName("isShow") var isShow: Boolean?
)
