package app.preferences

/**
 * Gate of a preferences check: answers whether the check should run for the given value.
 */
fun interface PreferenceGate {
    suspend operator fun invoke(value: Any): Boolean
}
