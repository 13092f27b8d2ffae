/*
 * Measures one child with no limit along the scroll axis and clips its own size to the incoming
 * constraints. It stores the overflow as the scroll state's maximum and the clipped extent as the
 * viewport size. At placement it reads the scroll value and shifts the child against it, anchored
 * to the other end when reversed. The update methods replace the state or flags that the next
 * measure and placement read.
 */
package app

import kotlin.ranges.coerceAtMost

internal class ScrollLayoutNode(
    scrollState: ScrollPositionState,
    reversed: Boolean,
    vertical: Boolean
) : NodeModifier.Node(), MeasuringNode {

    private var scrollState: ScrollPositionState = scrollState
    private var reversed: Boolean = reversed
    private var vertical: Boolean = vertical

    fun updateScrollState(scrollState: ScrollPositionState) {
        this.scrollState = scrollState
    }

    fun scrollState() = scrollState

    fun updateReversed(reversed: Boolean) {
        this.reversed = reversed
    }

    fun isReversed() = reversed

    fun isVertical() = vertical

    fun updateVertical(vertical: Boolean) {
        this.vertical = vertical
    }

    override fun measure(
        scope: MeasureContext,
        measurable: MeasurableChild,
        constraints: LayoutConstraints
    ): LayoutResult {

        verifyConstraints(constraints, if (vertical) ScrollOrientation.Vertical else ScrollOrientation.Horizontal)

        // The cross axis keeps its incoming limit, so only the scroll axis is unbounded.
        val allow = if (vertical) Int.MAX_VALUE else constraints.maxHeight

        // The child is unbounded along the scroll axis.
        val child = measurable.measure(
            constraints.copy(maxWidth = if (vertical) constraints.maxWidth else Int.MAX_VALUE, maxHeight = allow)
        )

        val width = child.width.coerceAtMost(constraints.maxWidth)
        val height  = child.height.coerceAtMost(constraints.maxHeight)
        // For example, vertical with maxHeight 500 and a child 1200 tall gives height 500 and 700
        // of scrollable overflow, so side is 700.
        val scrollHeight = child.height - height
        val scrollWidth = child.width - width
        val side: Int = if (vertical) scrollHeight else scrollWidth
        this.scrollState.setMaxValue(side)
        scrollState.setViewportSize(if (vertical) height else width)

        return scope.layout(width, height) { placement: MeasuredLayout.Placement ->
            val scroll = scrollState().currentValue().coerceIn(0, side)
            // With side 700 and scroll 200, the normal offset is -200. The reversed offset is
            // -500, so scroll 0 shows the far end of the child.
            val offset: Int = if (isReversed()) scroll - side else - scroll
            val x: Int = if (isVertical()) 0 else offset
            val y: Int = if (isVertical()) offset else 0
            with(placement) { child.place(x, y) }
        }
    }
}
