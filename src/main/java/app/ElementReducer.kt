package app

/**
 * Adds up the offsets of all items in the group, then shifts the sum by the
 * negated pixel size of 64 dimension units.
 */
internal object ElementReducer : MediaSessionCallbackBase {
    override fun calculateOffset(at: PixelDensity, cost: ItemGroup, unit: Long): Long {
        val childrenHeader = cost.items()
        // An empty group still returns the shift applied to the zero offset.
        var result = PackedOffset.of(PackedOffset.Defaults.zero())
        for (childResult in childrenHeader) {
            result = PackedOffset.of(PackedOffset.plus(result.packed(), childResult.offset()))
        }
        return PackedOffset.shift(result.packed(), -at.toPixels(Dimension.valueOf(64)))
    }
}
