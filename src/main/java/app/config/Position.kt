/*
 * Which side of the language screen a button takes (BtnConfig.pos).
 */
package app.config

import json.JsonKey

enum class Position {
    @JsonKey("left")
    LEFT,

    @JsonKey("right")
    RIGHT
}
