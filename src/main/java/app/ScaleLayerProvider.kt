/*
 * Sizes a single child to a fraction of the incoming maximum width, height or both, and fixes the
 * child to exactly that size. boxAlignment selects the axes: Vertical leaves width untouched,
 * Horizontal leaves height untouched, and any other value scales both. The layout takes the
 * child's resulting size and places it at the origin. Intrinsic measurements defer to the
 * inherited behaviour.
 */
package app

import kotlin.math.roundToInt

class ScaleLayerProvider(var boxAlignment: FillDirection, var fraction: Float) : androidx.compose.ui.Modifier.Node(), MeasuringNode {
    override fun measure(
        index: MeasuringScope,
        layerInfo: MeasurableChild,
        constraints: Long
    ): MeasuringResult {
        val minWidth: Int
        val maxWidth: Int
        // An axis is scaled only when it has a finite maximum and boxAlignment does not exclude
        // it. With min 0, max 400 and fraction 0.5, the result is 200; fraction 1.5 gives 600,
        // clamped to 400; min 300 with fraction 0.5 gives 200, raised to 300.
        if (LayoutBounds.isWidthBounded(constraints) && boxAlignment != FillDirection.Vertical) {
            minWidth = (LayoutBounds.maxWidthOf(constraints) * fraction).roundToInt().coerceIn(
                LayoutBounds.minWidthOf(constraints),
                LayoutBounds.maxWidthOf(constraints)
            )
            // Equal min and max leave the child no choice of width.
            maxWidth = minWidth
        } else {
            // An unbounded or excluded axis passes the incoming limits through unchanged.
            minWidth = LayoutBounds.minWidthOf(constraints)
            maxWidth = LayoutBounds.maxWidthOf(constraints)
        }
        val minHeight: Int
        val maxHeight: Int
        if (LayoutBounds.isHeightBounded(constraints) && boxAlignment != FillDirection.Horizontal) {
            minHeight = (LayoutBounds.maxHeightOf(constraints) * fraction).roundToInt().coerceIn(
                LayoutBounds.minHeightOf(constraints),
                LayoutBounds.maxHeightOf(constraints)
            )
            // Equal min and max leave the child no choice of height.
            maxHeight = minHeight
        } else {
            minHeight = LayoutBounds.minHeightOf(constraints)
            maxHeight = LayoutBounds.maxHeightOf(constraints)
        }
        val placeable = layerInfo.measure(
            LayoutBoundsFactory.create(
                minWidth,
                maxWidth,
                minHeight,
                maxHeight
            )
        )
        // The node reports the child's own size, so the layout is exactly as large as the placed
        // child.
        return index.layout(
            placeable.width(),
            placeable.height()
        ) {
            placeable.placeAt(0, 0)
        }
    }

    override fun minIntrinsicWidth(fragment: IntrinsicScope, switchingState: IntrinsicChild, count: Int): Int =
        super.minIntrinsicWidth(fragment, switchingState, count)

    override fun minIntrinsicHeight(fragment: IntrinsicScope, switchingState: IntrinsicChild, count: Int): Int =
        super.minIntrinsicHeight(fragment, switchingState, count)

    override fun maxIntrinsicWidth(fragment: IntrinsicScope, switchingState: IntrinsicChild, count: Int): Int =
        super.maxIntrinsicWidth(fragment, switchingState, count)

    override fun maxIntrinsicHeight(fragment: IntrinsicScope, switchingState: IntrinsicChild, count: Int): Int =
        super.maxIntrinsicHeight(fragment, switchingState, count)
}
