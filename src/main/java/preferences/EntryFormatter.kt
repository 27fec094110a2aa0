/*
 * Renders one preferences entry as an indented "name = value" line, spelling out byte arrays
 * element by element so their contents, not their identity, are shown.
 */
package preferences

object EntryFormatter : (Map.Entry<Key<*>, Any>) -> CharSequence {
    override fun invoke(entry: Map.Entry<Key<*>, Any>): CharSequence {
        val value = when (val value = entry.value) {
            is ByteArray -> value.joinToString(
                separator = ", ",
                prefix = "[",
                postfix = "]"
            ) { it.toString() }
            else -> entry.value.toString()
        }

        return "  ${entry.key.name} = $value"
    }
}
