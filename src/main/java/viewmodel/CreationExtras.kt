/*
 * Holds extras in an insertion-ordered map. Equality, hash and text come only from that map, so
 * instances of different subclasses with equal entries are equal.
 */
package viewmodel

public abstract class CreationExtras {
    @JvmField
    public val extras: LinkedHashMap<Any?, Any?> = LinkedHashMap()

    final override fun equals(other: Any?): Boolean {
        if (other is CreationExtras) return this.extras == other.extras
        return false
    }

    final override fun hashCode(): Int {
        return extras.hashCode()
    }

    final override fun toString(): String {
        return "CreationExtras(extras=$extras)"
    }
}
