package preferences

/**
 * Read-only view of stored preferences, keyed by [Key].
 */
abstract class Preferences {
    abstract fun asMap(): Map<Key<*>, Any>
}
