/*
 * Holds four fixed padding amounts and maps start and end onto left and right by layout direction.
 * Equality, hashing and text form all go through DpUtil, one side at a time.
 */
package app

class FixedPadding(
    @JvmField val start: Float,
    @JvmField val top: Float,
    @JvmField val end: Float,
    @JvmField val bottom: Float
) : PaddingSpec {
    override fun topPadding(): Float = top

    override fun bottomPadding(): Float = bottom

    /**
     * In left-to-right layout the left side is start; in any other direction it is end, mirroring
     * rightPadding.
     */
    override fun leftPadding(direction: Direction): Float =
        if (direction == Direction.Ltr) start else end

    override fun rightPadding(direction: Direction): Float =
        if (direction == Direction.Ltr) end else start

    override fun equals(other: Any?): Boolean {
        // Only another FixedPadding can be equal, so a different PaddingSpec with the same four
        // values compares unequal.
        if (other !is FixedPadding) return false

        // Sides are compared in the order start, top, end, bottom, and the check stops at the
        // first mismatch.
        return DpUtil.areEqual(
            start,
            other.start
        ) &&
                DpUtil.areEqual(
                    top,
                    other.top
                ) &&
                DpUtil.areEqual(end, other.end) &&
                DpUtil.areEqual(
                    bottom,
                    other.bottom
                )
    }

    override fun hashCode(): Int {
        // Folds the side hashes in the same order as equals, multiplying by 31 between steps so
        // that swapped sides usually hash differently.
        var result = DpUtil.hashOf(start)
        result = 31 * result + DpUtil.hashOf(top)
        result = 31 * result + DpUtil.hashOf(end)
        result = 31 * result + DpUtil.hashOf(bottom)
        return result
    }

    override fun toString(): String =
        "PaddingValues(" +
                "start=${DpUtil.format(start)}, " +
                "top=${DpUtil.format(top)}, " +
                "end=${DpUtil.format(end)}, " +
                "bottom=${DpUtil.format(bottom)})"
}
