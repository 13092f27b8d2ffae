/*
 * True only when scrolling is possible, not at an edge, and in range.
 */
package o

internal class HorizontalScrollRangeCheck {
    suspend fun check(canScroll: Boolean, isAtEdge: Boolean, isInRange: Boolean): Boolean {
        return canScroll && !isAtEdge && isInRange
    }
}
