/*
 * Pairs a LayoutState chain type with an optional threshold, which stays null unless the spec is
 * built through packed(). The companion keeps shared spread, spread-inside and 0.5 packed
 * instances, and default() returns the spread one.
 */
package app

class ChainSpec(
    private val style: LayoutState.ChainType,
    private val threshold: Float? = null
) {

    fun transition() = style

    fun threshold() = threshold

    companion object {
        private val spread =
            ChainSpec(LayoutState.ChainType.SPREAD)

        @JvmField
        val spreadInside = ChainSpec(LayoutState.ChainType.SPREAD_INSIDE)

        @JvmField
        val halfPacked = packed(0.5f)

        fun default() = spread

        fun packed(threshold: Float) =
            ChainSpec(LayoutState.ChainType.PACKED, threshold)
    }
}
