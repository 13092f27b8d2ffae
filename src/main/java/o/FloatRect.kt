/*
 * Axis-aligned float rectangle given by its left, top, right and bottom edges, with translation,
 * intersection, overlap and point tests, plus size and corner values packed into Longs. Every
 * operation returns a new instance, and inverted results are reported through isEmpty rather than
 * rejected.
 */
package o

import kotlin.math.max
import kotlin.math.min

data class FloatRect(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float
) {
    /**
     * The Long is read through its x and y components, which become the two shifts.
     */
    fun translate(offset: Long): FloatRect =
        translate(offset.x, offset.y)

    fun translate(xTranslation: Float, yTranslation: Float): FloatRect {
        return FloatRect(
            left + xTranslation,
            top + yTranslation,
            right + xTranslation,
            bottom + yTranslation
        )
    }

    /**
     * Keeps the larger left and top and the smaller right and bottom; disjoint inputs give an
     * inverted rect, e.g. (0,0,2,2) with (3,0,5,2) gives (3,0,2,2), width -1.
     */
    fun intersect(other: FloatRect): FloatRect {
        val newLeft = max(left, other.left)
        val newTop = max(top, other.top)
        val newRight = min(right, other.right)
        val newBottom = min(bottom, other.bottom)
        return FloatRect(newLeft, newTop, newRight, newBottom)
    }

    fun intersect(
        otherLeft: Float,
        otherTop: Float,
        otherRight: Float,
        otherBottom: Float
    ): FloatRect {
        val newLeft = max(left, otherLeft)
        val newTop = max(top, otherTop)
        val newRight = min(right, otherRight)
        val newBottom = min(bottom, otherBottom)
        return FloatRect(newLeft, newTop, newRight, newBottom)
    }

    /**
     * Comparisons use <=, so rects that only share an edge, like (0,0,2,2) and (2,0,4,2) at x=2,
     * do not overlap.
     */
    fun overlaps(other: FloatRect) = !(right <= other.left || other.right <= left ||
            bottom <= other.top || other.bottom <= top)

    /**
     * Half-open test: points on the left or top edge are inside, points on the right or bottom
     * edge are outside.
     */
    operator fun contains(offset: Long): Boolean {
        val x = offset.x
        val y = offset.y
        return x >= left && x < right && y >= top && y < bottom
    }

    /**
     * Also true for inverted rects, such as the intersection of disjoint rects.
     */
    fun isEmpty(): Boolean = left >= right || top >= bottom

    val width: Float get() = right - left

    val height: Float get() = bottom - top

    // Sizes and offsets are packed into a single Long.
    val packedSize: Long get() = packSize(width, height)

    val packedTopLeft: Long get() = packOffset(left, top)

    /**
     * Midpoint of each axis, e.g. left 10 and width 4 give x 12.
     */
    val packedCenter: Long get() = packOffset(left + width / 2, top + height / 2)

    val packedBottomRight: Long get() = packOffset(right, bottom)

    override fun toString(): String {
        return "Rect.fromLTRB(${left.toStringAsFixed(1)}, ${top.toStringAsFixed(1)}, " +
                "${right.toStringAsFixed(1)}, ${bottom.toStringAsFixed(1)})"
    }

    companion object {
        val zero = FloatRect(0.0f, 0.0f, 0.0f, 0.0f)
    }
}
