/*
 * An immutable rectangle held as four edge coordinates, convertible to and from
 * android.graphics.Rect, with equality over all four edges. Width is right minus left and height
 * is bottom minus top.
 */
package o

import android.graphics.Rect

class WindowBounds(val left: Int, val top: Int, private val right: Int, private val bottom: Int) {
    constructor(rect: Rect) : this(rect.left, rect.top, rect.right, rect.bottom)

    fun toRect(): Rect {
        return Rect(left, top, right, bottom)
    }

    val width: Int
        get() = this.right - this.left
    val height: Int
        get() = this.bottom - this.top
    /**
     * Both sizes must be zero, so bounds 0,0,0,5 (width 0, height 5) are not empty.
     */
    val isEmpty: Boolean
        get() = height == 0 && width == 0
    override fun toString(): String {
        // Right and bottom are private, but they still appear here.
        return "Bounds { [" + left + "," + top + "," + right + "," + bottom + "] }"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        val rect = other as WindowBounds
        return (left == rect.left
                && top == rect.top
                && right == rect.right
                && bottom == rect.bottom)
    }

    /**
     * For edges 1,2,3,4 this gives (1*31+2)*31+3 = 1026, then 4 + 1026*31 = 31810.
     */
    override fun hashCode(): Int {
        var hashCode = left
        val hashCode2 = (hashCode * 31 + top) * 31 + right
        hashCode = bottom
        return hashCode + hashCode2 * 31
    }
}
