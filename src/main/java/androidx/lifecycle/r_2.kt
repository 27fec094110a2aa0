package androidx.lifecycle

/**
 * Gate of a preferences check: answers whether the check should run for the given value.
 */
fun interface r_2 {
    suspend operator fun invoke(value: Any): Boolean
}
