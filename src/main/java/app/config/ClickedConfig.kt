/*
 * Maps JSON keys btnActColor and delayTimeShowBtnNext to nullable, undefaulted fields.
 */
package app.config

import com.google.gson.annotations.SerializedName

data class ClickedConfig(
    @field:SerializedName("btnActColor") var btnActColor: String?,
    @field:SerializedName("delayTimeShowBtnNext") var delayTimeShowBtnNext: Float?
)
