/*
 * Measures every child with the same constraints and sizes the layout to the largest child width
 * and the largest child height, clamped to the constraints. All children are placed at the origin,
 * stacked over each other. With no children, the layout takes the minimum size the constraints
 * allow.
 */
package app

import kotlin.math.max

object LargestChildMeasurePolicy : ChainNode.Fallback("Undefined intrinsics block and it is required") {
    override fun LayoutMeasureScope.resolve(
        sourceNodes: List<MeasurableChild>,
        constraints: Long

    ): LayoutResult {
        return when (sourceNodes.size) {
            // With no children, nothing is measured or placed, and the size falls back to the
            // minimum width and height of the constraints.
            0 -> {
                layout(
                    ComposeArgs.minWidth(constraints),
                    ComposeArgs.minHeight(constraints)
                ) {}
            }
            // The result is the same as in the general branch, just for a single child.
            1 -> {
                val placeable = sourceNodes[0].measure(constraints)
                val width = BoundsMath.constrainWidth(constraints, placeable.width)
                val height = BoundsMath.constrainHeight(constraints, placeable.height)

                layout(
                    width,
                    height
                ) {
                    placeable.place(0, 0)
                }
            }
            else -> {
                val placeables = sourceNodes.map { it.measure(constraints) }

                var layoutWidth = 0
                var layoutHeight = 0
                placeables.forEach {
                    // Width and height maxima are taken independently, so children of 40x10 and
                    // 20x30 give 40x30 before clamping.
                    layoutWidth = max(it.width, layoutWidth)
                    layoutHeight = max(it.height, layoutHeight)
                }

                layout(
                    BoundsMath.constrainWidth(constraints, layoutWidth),
                    BoundsMath.constrainHeight(constraints, layoutHeight)
                ) {
                    // Every child shares the top-left origin, and smaller children are not
                    // centred.
                    placeables.forEach { placeable ->
                        placeable.place(0, 0)
                    }
                }
            }
        }
    }
}
