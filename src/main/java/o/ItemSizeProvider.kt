/*
 * Gives the image node a fixed measurement: the four intrinsic queries are forwarded to shared
 * default implementations, and measure reports a size taken from the incoming constraints.
 */
package o

/**
 * Measure policy of [Image]: the node takes the minimum size of its constraints and places nothing.
 */
internal object ItemSizeProvider : MeasurePolicy {

    override fun minIntrinsicWidth(
        parameters: IntrinsicMeasureScope,
        items: List<*>,
        index: Int,
    ): Int {
        // Each intrinsic query passes this policy itself to the shared default, along with the
        // scope, items and index unchanged.
        return MeasurePolicyDefaults.minIntrinsicWidth(this, parameters, items, index)
    }

    override fun minIntrinsicHeight(
        parameters: IntrinsicMeasureScope,
        items: List<*>,
        index: Int,
    ): Int {
        return MeasurePolicyDefaults.minIntrinsicHeight(this, parameters, items, index)
    }

    override fun maxIntrinsicWidth(
        parameters: IntrinsicMeasureScope,
        items: List<*>,
        index: Int,
    ): Int {
        return MeasurePolicyDefaults.maxIntrinsicWidth(this, parameters, items, index)
    }

    override fun maxIntrinsicHeight(
        parameters: IntrinsicMeasureScope,
        items: List<*>,
        index: Int,
    ): Int {
        return MeasurePolicyDefaults.maxIntrinsicHeight(this, parameters, items, index)
    }

    override fun measure(
        scope: MeasureScope,
        measurables: List<Measurable>,
        constraints: Long,
    ): MeasureResult {
        // For constraints with a minimum of 40x30 and a maximum of 200x100, the node reports
        // 40x30, whatever the maximums.
        return MeasureLayouts.layout(
            scope,
            Constraints.minWidth(constraints),
            Constraints.minHeight(constraints),
            null,
            { },
            4,
            null,
        )
    }
}
