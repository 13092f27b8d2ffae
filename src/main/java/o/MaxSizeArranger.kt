/*
 * Measures every child once, then stacks the children on top of one another in a box exactly as
 * large as the biggest of them. All intrinsic-size queries are delegated to MeasurePolicyDefaults
 * with this policy.
 */
package o

// Sizes the layout to its widest and tallest child and places every child at the origin.
object MaxSizeArranger : LayoutMeasurePolicy {
    override fun measure(scope: SizeMeasureScope, measurables: List<MeasurableItem>, constraints: Long): MeasuredLayout {
        val placeables = ArrayList<MeasuredItem>(measurables.size)
        for (i in 0 until measurables.size) {
            // Each child gets the incoming constraints unchanged, so no child is loosened or
            // forced to match another.
            placeables.add(measurables[i].measure(constraints))
        }
        // Both maxima start at 0, so an empty child list yields a 0×0 layout. Children of 40×60
        // and 100×20 give 100×60.
        var maxWidth = 0
        for (i in 0 until placeables.size) {
            maxWidth = Math.max(maxWidth, placeables[i].width)
        }
        var maxHeight = 0
        for (i in 0 until placeables.size) {
            maxHeight = Math.max(maxHeight, placeables[i].height)
        }
        return scope.layout(maxWidth, maxHeight) {
            for (i in 0 until placeables.size) {
                // Every placement uses the same offset, and children are placed in list order.
                placeables[i].placeRelative(0, 0)
            }
        }
    }

    /**
     * Intrinsic measurements are answered by MeasurePolicyDefaults with this policy and the same
     * scope, list and size.
     */
    override fun maxIntrinsicHeight(intrinsicScope: IntrinsicSizeScope, list: List<*>, width: Int): Int {
        return MeasurePolicyDefaults.maxIntrinsicHeight(this, intrinsicScope, list, width)
    }

    override fun maxIntrinsicWidth(intrinsicScope: IntrinsicSizeScope, list: List<*>, height: Int): Int {
        return MeasurePolicyDefaults.maxIntrinsicWidth(this, intrinsicScope, list, height)
    }

    override fun minIntrinsicHeight(intrinsicScope: IntrinsicSizeScope, list: List<*>, width: Int): Int {
        return MeasurePolicyDefaults.minIntrinsicHeight(this, intrinsicScope, list, width)
    }

    override fun minIntrinsicWidth(intrinsicScope: IntrinsicSizeScope, list: List<*>, height: Int): Int {
        return MeasurePolicyDefaults.minIntrinsicWidth(this, intrinsicScope, list, height)
    }
}
