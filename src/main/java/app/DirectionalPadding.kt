/*
 * Stores padding as six floats, keeping start and end apart from left and right until resolve
 * folds them into the physical sides for a layout direction. Equality, hashing and text all go
 * through Dimension helpers over the same six fields in constructor order.
 */
package app

class DirectionalPadding(
    val left: Float = Dimension.of(0f),
    @JvmField val start: Float = Dimension.of(0f),
    val top: Float = Dimension.of(0f),
    val right: Float = Dimension.of(0f),
    @JvmField val end: Float = Dimension.of(0f),
    val bottom: Float = Dimension.of(0f)
) {

    // Folds start/end into left/right for the given layout direction.
    fun resolve(isRtl: Boolean): DirectionalPadding {
        // In LTR, start adds to left and end adds to right, and in RTL they swap. With left 2,
        // start 4, right 1 and end 3, LTR gives left 6 and right 4, while RTL gives left 5 and
        // right 5. Start and end stay at their defaults in the result.
        return DirectionalPadding(left = Dimension.of(left + if (isRtl) end else start), top = top,
            right = Dimension.of(right + if (isRtl) start else end), bottom = bottom)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DirectionalPadding) {
            return false
        }
        if (!Dimension.areEqual(left, other.left)) {
            return false
        }
        if (!Dimension.areEqual(start, other.start)) {
            return false
        }
        if (!Dimension.areEqual(top, other.top)) {
            return false
        }
        if (!Dimension.areEqual(right, other.right)) {
            return false
        }
        if (!Dimension.areEqual(end, other.end)) {
            return false
        }
        if (!Dimension.areEqual(bottom, other.bottom)) {
            return false
        }
        return true
    }

    /**
     * Combines the same six fields that equals checks, each through Dimension.hash, with a
     * multiplier of 31 at each step.
     */
    override fun hashCode(): Int {
        return ((((Dimension.hash(left) * 31
                + Dimension.hash(start)) * 31
                + Dimension.hash(top)) * 31
                + Dimension.hash(right)) * 31 + Dimension.hash(end)) * 31 +
                Dimension.hash(bottom)
    }

    override fun toString(): String {
        return "isHidden(cancelAll=" + Dimension.format(left) + ", cancel=" +
                Dimension.format(start) + ", asInterface=" +
                Dimension.format(top) + ", INotificationSideChannel=" +
                Dimension.format(right) + ", values=" + Dimension.format(end) +
                ", valueOf=" + Dimension.format(bottom) + ")"
    }
}
