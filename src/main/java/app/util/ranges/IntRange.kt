package app.util.ranges

/**
 * A range of `Int` values from [start] to [endInclusive] in steps of [step]; it reads as
 * "start..endInclusive" in messages.
 */
class IntRange(val start: Int, val endInclusive: Int, val step: Int) {
    override fun toString(): String = "$start..$endInclusive"
}
