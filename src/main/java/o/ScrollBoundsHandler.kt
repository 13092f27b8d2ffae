/*
 * A layout node that lets its child grow without limit along one axis and clips its own size to
 * the incoming bounds. It then shifts the child by the scroll position. Each measure pass reports
 * the overflow and the viewport length to the scroll state, and placement reads the current value
 * back.
 */
package o

import kotlin.ranges.coerceAtMost

class ScrollBoundsHandler(
    var target: ScrollPosition,
    var reverseScrolling: Boolean,
    var vertical: Boolean
) : androidx.compose.ui.Modifier.Node(), MeasureNode {

    override fun measure(
        scope: LayoutScope,
        initialChildView: ChildMeasurable,
        initialExtent: Long
    ): LayoutResult {
        ScrollChecks.checkConstraints(
            initialExtent,
            if (vertical) {
                ScrollAxis.Vertical
            } else {
                ScrollAxis.Horizontal
            }
        )

        // Vertical scrolling lifts the height limit. Horizontal scrolling keeps the incoming
        // maximum height and lifts the width limit instead.
        val initialLayerPadding = if (vertical) Int.MAX_VALUE else DimensionMath.maxHeight(initialExtent)
        val constraint = initialChildView.measure(
            DimensionMath.copy(
                initialExtent,
                maxWidth = if (vertical) DimensionMath.maxWidth(
                    initialExtent
                ) else Int.MAX_VALUE,
                maxHeight = initialLayerPadding
            )
        )

        val layerWidth = constraint.width().coerceAtMost(
            DimensionMath.maxWidth(initialExtent)
        )
        val layerHeight = constraint.height().coerceAtMost(
            DimensionMath.maxHeight(initialExtent)
        )
        val layerSize = if (vertical) layerHeight else layerWidth
        val contentSize = if (vertical) {
            constraint.height()
        } else {
            constraint.width()
        }

        // Overflow length: for example, a child 1500 tall in a 600 viewport gives 900, which
        // becomes the scroll maximum. It is never negative because layerSize is capped at
        // contentSize.
        val contentExtraSize = contentSize - layerSize
        target.updateMaxValue(contentExtraSize)
        target.updateViewportSize(layerSize)

        return LayoutResults.layout(scope, layerWidth, layerHeight) { placer ->
            val scroll = target.currentValue().coerceIn(0, contentExtraSize)
            // With an overflow of 900 and a scroll of 300, normal scrolling places the child at
            // -300 and reversed scrolling at -600. A reversed scroll of 0 shows the far end.
            val offset = if (reverseScrolling) scroll - contentExtraSize else -scroll
            val offsetX = if (vertical) 0 else offset
            val offsetY = if (vertical) offset else 0
            with(placer) {
                constraint.placeWithLayer(offsetX, offsetY)
            }
        }
    }

    override fun minIntrinsicHeight(
        scope: IntrinsicScope,
        measurable: ChildIntrinsics,
        i: Int
    ): Int {
        // In each intrinsic query, the given size is replaced by Int.MAX_VALUE when the queried
        // dimension lies on the scroll axis. Otherwise the given size is passed through unchanged.
        return if (vertical) measurable.minIntrinsicHeight(Int.MAX_VALUE) else measurable.minIntrinsicHeight(
            i
        )
    }

    override fun minIntrinsicWidth(
        scope: IntrinsicScope,
        measurable: ChildIntrinsics,
        i: Int
    ): Int {
        return if (vertical) measurable.minIntrinsicWidth(i) else measurable.minIntrinsicWidth(
            Int.MAX_VALUE
        )
    }

    override fun maxIntrinsicHeight(
        scope: IntrinsicScope,
        measurable: ChildIntrinsics,
        i: Int
    ): Int {
        return if (vertical) measurable.maxIntrinsicHeight(Int.MAX_VALUE) else measurable.maxIntrinsicHeight(
            i
        )
    }

    override fun maxIntrinsicWidth(
        scope: IntrinsicScope,
        measurable: ChildIntrinsics,
        i: Int
    ): Int {
        return if (vertical) measurable.maxIntrinsicWidth(i) else measurable.maxIntrinsicWidth(
            Int.MAX_VALUE
        )
    }

}
