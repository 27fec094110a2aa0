/*
 * Which side of the language screen a button takes (BtnConfig.pos).
 */
package app.config

import com.google.gson.annotations.SerializedName

enum class Position {
    @SerializedName("left")
    LEFT,

    @SerializedName("right")
    RIGHT
}
