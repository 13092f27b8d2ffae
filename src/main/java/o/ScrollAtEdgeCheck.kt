/*
 * True only when scrolling is possible and not at the edge.
 */
package o

internal class ScrollAtEdgeCheck {
    suspend fun check(canScroll: Boolean, isAtEdge: Boolean): Boolean {
        return canScroll && !isAtEdge
    }
}
