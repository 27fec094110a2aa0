/*
 * Holds preference values in an insertion-ordered map, copying sets and byte arrays on the way in
 * and byte arrays on the way out, so callers never share those objects with the stored state.
 * Every write first passes through warnOnMutation, which checks the frozen flag. Equality, hashing
 * and printing all compare byte arrays by content rather than by reference.
 */
package preferences

import com.google.firebase.messaging.l_2
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Mutable preferences; once frozen, any further change is rejected.
 */
class MutablePreferences(
    val values: LinkedHashMap<Key<*>, Any>,
    warnOnMutation: Boolean
) : Preferences() {

    constructor(
        warnOnMutation: Boolean
    ) : this(
        LinkedHashMap(),
       warnOnMutation
    )

    // true once the preferences have been handed back and must not change any more
    val frozen = AtomicBoolean(warnOnMutation)

    fun warnOnMutation() {
        // if mutation OK, return early
        if (!frozen.get()) {
            return
        }

        l_2.r(
            "Do mutate preferences once returned to DataStore."
        )
    }

    override fun asMap(): Map<Key<*>, Any> {
        // Byte arrays are cloned on every read, so changing an array in the returned map leaves
        // the stored one intact, and the outer map is read-only.
        return Collections.unmodifiableMap(values.mapValues { entry ->
            when (val value = entry.value) {
                is ByteArray -> value.copyOf(value.size)
                else -> entry.value
            }
        })
    }

    fun <T> putValue(key: Key<T>, value: T?) {
        setValueInternal(key, value)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> setValueInternal(key: Key<T>, value: T?) {
        warnOnMutation()

        // A null value means removal, since this method never stores nulls.
        if (value == null) {
            warnOnMutation()
            values.remove(key)
        } else if (value is Set<*>) {
            // The set is copied into a read-only set, so later edits to the caller's set do not
            // reach the stored value.
            val copy = Collections.unmodifiableSet((value as Set<String>).toSet())
            values[key] = copy
        } else if (value is ByteArray) {
            val copy = value.copyOf(value.size)
            values[key] = copy
        } else {
            values[key] = value
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other !is MutablePreferences) {
            return false
        }

        val otherValues = other.values
        if (otherValues === values) {
            return true
        }

        if (otherValues.size != values.size) {
            return false
        }

        for (entry in otherValues) {
            // Stored values are non-null, so a null lookup means the key is missing from this map.
            val otherValue = values[entry.key]
            if (otherValue == null) {
                return false
            }
            val isArrayEqual = when (val value = entry.value) {
                is ByteArray -> otherValue is ByteArray && value.contentEquals(otherValue)
                else -> entry.value == otherValue
            }

            if (!isArrayEqual) {
                return false
            }
        }

        return true
    }

    /**
     * Takes hashcodes of contents, not the actual contents of the byte[]'s.
     */
    override fun hashCode(): Int {
        // Adds up the values' hash codes, so insertion order does not change the result; keys are
        // not hashed.
        var hash = 0
        values.forEach { (_, value) ->
            hash += when (value) {
                is ByteArray -> value.contentHashCode()
                else -> value.hashCode()
            }
        }
        return hash
    }

    override fun toString(): String =
        values.entries.joinToString(
            prefix = "{\n",
            postfix = "\n}",
            separator = ",\n",
            transform = EntryFormatter
        )
}
