package datastore

/**
 * Absolute paths of the files a data store currently has open; changes hold [lock].
 */
object ActiveFileRegistry {
    @JvmField
    val lock = Any()

    @JvmField
    val activePaths = LinkedHashSet<String>()
}
