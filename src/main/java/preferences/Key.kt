/*
 * Keys are equal and hash alike by name alone, whatever the type parameter T.
 */
package preferences

class Key<T>(val name: String) {
    override fun equals(other: Any?): Boolean = when (other) {
        is Key<*> -> name == other.name
        else -> false
    }

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = name
}
