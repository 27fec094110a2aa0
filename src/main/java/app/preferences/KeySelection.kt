package app.preferences

/**
 * The sentinel key set that selects every stored key; callers compare it by reference.
 */
object KeySelection {
    @JvmField
    val ALL_KEYS: Set<String> = LinkedHashSet()
}
