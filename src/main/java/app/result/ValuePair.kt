/*
 * Serializable pair with data-class equality over both fields, printed as "(first, second)".
 */
package app.result

import java.io.Serializable

data class ValuePair<A, B>(
    @JvmField
    val first: A,
    @JvmField
    val second: B,
) : Serializable {

    override fun toString(): String {
        return "($first, $second)"
    }
}
