/*
 * Maps isUse, pos and 1stOnly; the key 1stOnly is stored in firstOnly.
 */
package app.config

import com.google.gson.annotations.SerializedName

data class HandAnimate(
    @field:SerializedName("isUse") var isUse: Boolean?,
    @field:SerializedName("pos") var pos: Int?,
    @field:SerializedName("1stOnly") var firstOnly: Boolean?
)
