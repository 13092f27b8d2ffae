package o

/**
 * The [TabPosition] value represents the [left] position and the [width] of a tab, from which
 * its [right] position is derived.
 */
class TabPosition(val left: Float, val width: Float) {
    /**
     * The right point of the tab.
     */
    val right: Float
        get() = Dimensions.create(left + width)

    /**
     * Only left and width are compared, and right is derived from them. The values are compared
     * through Dimensions rather than with ==.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabPosition) return false

        if (!Dimensions.areEqual(left, other.left)) return false
        if (!Dimensions.areEqual(width, other.width)) return false

        return true
    }

    /**
     * Hashes the same two fields that equals compares, combined with the usual multiplier 31.
     */
    override fun hashCode(): Int {
        var result = Dimensions.hash(left)
        result = 31 * result + Dimensions.hash(width)
        return result
    }

    override fun toString() =
            "TabPosition(left=${Dimensions.format(left)}, " +
                "right=${Dimensions.format(right)}, " +
                "width=${Dimensions.format(width)})"
}
