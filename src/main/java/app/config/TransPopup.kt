/*
 * Maps JSON keys is_use and delay_time to nullable fields, with no defaults.
 */
package app.config

import com.google.gson.annotations.SerializedName

data class TransPopup(
    @field:SerializedName("is_use") var isUse: Boolean?,
    @field:SerializedName("delay_time") var delayTime: Int?
)
