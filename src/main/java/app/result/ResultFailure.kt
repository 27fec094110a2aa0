/*
 * Wraps a Throwable as a serializable failure value whose equality, hash and text all come from
 * the wrapped error.
 */
package app.result

import java.io.Serializable

class ResultFailure(@JvmField val error: Throwable) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (other !is ResultFailure) return false
        return error == other.error
    }

    override fun hashCode(): Int {
        return error.hashCode()
    }

    override fun toString(): String {
        return "Failure($error)"
    }
}
