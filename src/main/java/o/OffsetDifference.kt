package o

import kotlin.ranges.coerceAtLeast

/**
 * An [Offset] that wraps two [Offset]s and returns the difference of the two [Offset]s,
 * never less than zero, each time an [Offset] is requested.
 *
 * It repeats the underlying [Offset]s' toString() representation separated by a "-" in parentheses.
 */
internal class OffsetDifference(
    private val first: Offset,
    private val second: Offset,
) : Offset {
    /**
     * Each edge is clamped after subtracting. First 3 and second 10 give 0, not -7, while first 10
     * and second 3 give 7.
     */
    override fun startOffset(anchor: Anchor, layout: Layout): Int {
        return (first.startOffset(anchor, layout) - second.startOffset(anchor, layout)).coerceAtLeast(0)
    }

    override fun topOffset(anchor: Anchor): Int {
        return (first.topOffset(anchor) - second.topOffset(anchor)).coerceAtLeast(0)
    }

    override fun endOffset(anchor: Anchor, layout: Layout): Int {
        return (first.endOffset(anchor, layout) - second.endOffset(anchor, layout)).coerceAtLeast(0)
    }

    override fun bottomOffset(anchor: Anchor): Int {
        return (first.bottomOffset(anchor) - second.bottomOffset(anchor)).coerceAtLeast(0)
    }

    override fun toString(): String = "($first - $second)"

    /**
     * Order matters here, so (a - b) differs from (b - a) unless a equals b. hashCode weights
     * first by 31 to match.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is OffsetDifference -> false
        else -> {
            first == other.first && second == other.second
        }
    }

    override fun hashCode(): Int {
        var result = first.hashCode()
        result = 31 * result + second.hashCode()
        return result
    }
}
