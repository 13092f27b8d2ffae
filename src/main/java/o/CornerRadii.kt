/*
 * Holds one radius per corner and can hand them out as eight floats, an x and a y value per
 * corner. It compares and hashes the four radii by their float bit patterns rather than by plain
 * ==.
 */
package o

class CornerRadii(
    @JvmField val topLeft: Float = 0f,
    @JvmField val topRight: Float = 0f,
    @JvmField val bottomRight: Float = 0f,
    @JvmField val bottomLeft: Float = 0f
) {

    // Each corner's radius twice, once for x and once for y
    private val pairs = floatArrayOf(
        topLeft,
        topLeft,
        topRight,
        topRight,
        bottomRight,
        bottomRight,
        bottomLeft,
        bottomLeft
    )

    /**
     * Returns the stored array itself, not a copy, so callers share it with this object. The order
     * is clockwise from top-left.
     */
    fun toArray() = pairs

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CornerRadii) {
            return false
        }
        // compareTo counts NaN as equal to NaN and 0f as different from -0f, unlike ==.
        var result = topLeft.compareTo(other.topLeft) == 0
        if (!result) {
            return false
        }
        result = topRight.compareTo(other.topRight) == 0
        if (!result) {
            return false
        }
        result = bottomRight.compareTo(other.bottomRight) == 0
        if (!result) {
            return false
        }
        result = bottomLeft.compareTo(other.bottomLeft) == 0
        if (!result) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // toBits merges every NaN into one pattern, so radii that equals() accepts as equal also
        // hash equally.
        var result = topLeft.toBits()
        result = result * 31 + topRight.toBits().toInt()
        result = result * 31 + bottomRight.toBits().toInt()
        result = result * 31 + bottomLeft.toBits().toInt()
        return result
    }

    override fun toString(): String {
        return "_clearIfStdImpl(valueOf=$topLeft, cancel=$topRight, values=$bottomRight, INotificationSideChannel=$bottomLeft)"
    }

}
