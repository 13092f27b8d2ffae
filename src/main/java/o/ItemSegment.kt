/*
 * Holds a start value and item list, compared and hashed by both.
 */
package o

class ItemSegment(
    val start: Int,
    val items: List<SegmentItem>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemSegment) return false

        if (start != other.start) return false
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        // Equal segments hash equally; start 2 with item hash 5 gives 2*31+5 = 67.
        return start * 31 + items.hashCode()
    }

    override fun toString(): String {
        return "expandCurrentSegment(cancel=$start, cancelAll=$items)"
    }
}
