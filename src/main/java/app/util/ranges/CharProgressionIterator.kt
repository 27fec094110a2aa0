package app.util.ranges

/**
 * An iterator over a progression of values of type `Char`.
 * @property step the number by which the value is incremented on each step.
 */
class CharProgressionIterator(
    start: Char,
    private val finalElement: Char,
    private val step: Int
) : CharIterator() {
    /**
     * Empty when start already lies past finalElement in the step's direction.
     */
    private var hasNext: Boolean = if (step > 0) start <= finalElement else start >= finalElement
    /**
     * For an empty range next is finalElement, so the first nextChar throws.
     */
    private var next = if (hasNext) start else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextChar(): Char {
        val value = next
        // Ending relies on finalElement being reachable from start in whole steps.
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value
    }
}
