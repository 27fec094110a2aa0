package app.util.ranges

import app.common.Helpers

/**
 * A progression of values of type `Char`.
 *
 * @property start first value of the progression.
 * @property endInclusive last value of the progression.
 * @property step step of the progression.
 */
public class CharProgression
/**
 * Creates a progression with the specified start and end values.
 *
 * The [step] value is always 1.
 */
public constructor(
    start: Char,
    endInclusive: Char
) : Iterable<Char> {
    public val start: Char
    public val endInclusive: Char
    public val step: Int = 1

    init {
        this.start = start
        this.endInclusive = Helpers.getProgressionLastElement(
            start.code,
            endInclusive.code,
            step = 1
        ).toChar()
    }

    /** Checks if the progression is empty. */
    public fun isEmpty(): Boolean = if (step > 0) start > endInclusive else start < endInclusive

    override fun iterator(): Iterator<Char> = CharProgressionIterator(start, endInclusive, step)

    // All empty progressions are equal whatever their bounds, e.g. 'b'..'a' equals 'z'..'c'.
    override fun equals(other: Any?): Boolean {
        if (other !is CharProgression) return false
        return if (isEmpty() && other.isEmpty()) true else
            (start == other.start && endInclusive == other.endInclusive && step == other.step)
    }

    // Every empty progression hashes to -1 to stay consistent with equals; 'a'..'c' gives 97 * 31
    // + 99 = 3106.
    override fun hashCode(): Int =
        if (isEmpty()) -1 else (start.code * 31 + endInclusive.code)

    // The step is omitted because it is always 1.
    override fun toString(): String = "$start..$endInclusive"

    private companion object {
        init {
            // An empty progression (start after end)
            CharProgression('\u0001', '\u0000')
        }
    }
}
