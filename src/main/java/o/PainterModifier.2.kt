package o

import kotlin.math.roundToInt

/**
 * A modifier node that draws [painter] into the modified element's bounds optionally applying
 * [alpha] and [colorFilter].
 *
 * @param painter to draw into modifiers bounds
 * @param sizeToIntrinsics when true will cause the painter to be measured to the intrinsic size
 * @param alignment to align the painter relative to the modifiers bounds
 * @param contentScale for scale the content
 * @param alpha to apply to the painter when drawn
 * @param colorFilter to apply to the painter when drawn
 */
internal class PainterModifier(
    var painter: Painter,
    var sizeToIntrinsics: Boolean,
    var alignment: Alignment,
    var contentScale: ContentScale,
    var alpha: Float,
    var colorFilter: ColorFilter?
) : Modifier.Node(), LayoutModifierNode, DrawModifierNode {
    /**
     * A new measured size changes the scaled size and offset used in draw, so draw must run again.
     */
    override fun onMeasureResultChanged() {
        invalidateDraw()
    }

    /**
     * Draw is not invalidated automatically; the node redraws itself when its measure result
     * changes.
     */
    override val shouldAutoInvalidate: Boolean
        get() = false

    /**
     * sizeToIntrinsics has no effect when the painter reports no intrinsic size.
     */
    private val useIntrinsicSize: Boolean
        get() = sizeToIntrinsics && painter.intrinsicSize != Size.Unspecified

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // This node takes exactly the size of the child measured with the adjusted constraints.
        val placeable = measurable.measure(layoutSize(constraints))

        return layout(placeable.width, placeable.height) {
            placeable.placeRelative(0, 0)
        }
    }

    /**
     * Scale the intrinsic size of the painter into [dstSize] using [contentScale]. Returns
     * [dstSize] unchanged when the painter isn't sized to its intrinsics.
     */
    private fun adjustSize(dstSize: Size): Size {
        if (!useIntrinsicSize) {
            return dstSize
        }

        // The drawing size of the painter, taken from its intrinsic size where that is finite.
        val drawSize = Size(
            if (!hasFiniteWidth(painter.intrinsicSize)) {
                dstSize.width
            } else {
                painter.intrinsicSize.width
            },
            if (!hasFiniteHeight(painter.intrinsicSize)) {
                dstSize.height
            } else {
                painter.intrinsicSize.height
            }
        )

        // A target with a 0 dimension gets no scaled size.
        return if (dstSize.width != 0f && dstSize.height != 0f) {
            drawSize.times(contentScale.computeScaleFactor(drawSize, dstSize))
        } else {
            Size.Zero
        }
    }

    /**
     * Return the constraints for measuring the associated layout element. The returned value
     * adjusts the [constraints] to take into account the intrinsics of the painter.
     */
    private fun layoutSize(constraints: Constraints): Constraints {
        val hasBoundedDimensions = constraints.hasBoundedWidth && constraints.hasBoundedHeight
        val hasFixedDimensions = constraints.hasFixedWidth && constraints.hasFixedHeight
        // && binds tighter than ||, so fixed constraints win even when intrinsic sizing is on.
        if (!useIntrinsicSize && hasBoundedDimensions || hasFixedDimensions) {
            // Prefer the maximum size in either:
            // 1) the painter isn't sized to its intrinsics and the constraints are bounded
            // 2) the incoming constraints specify a fixed size, so this takes precedence
            return constraints.copy(
                minWidth = constraints.maxWidth,
                minHeight = constraints.maxHeight
            )
        }

        // Use the intrinsic size where it is finite, else the minimum constraints
        val intrinsicSize = painter.intrinsicSize
        val intrinsicWidth = if (hasFiniteWidth(intrinsicSize)) intrinsicSize.width.roundToInt()
        else constraints.minWidth
        val intrinsicHeight = if (hasFiniteHeight(intrinsicSize)) intrinsicSize.height.roundToInt()
        else constraints.minHeight
        // With intrinsic 200x100, max 100x100 and a Fit scale, the size is clamped to 100x100,
        // then scaled by 0.5 to 100x50, which becomes the minimum size.
        val scaledSize = adjustSize(
            Size(
                constraints.constrainWidth(intrinsicWidth).toFloat(),
                constraints.constrainHeight(intrinsicHeight).toFloat()
            )
        )

        // Constrain the size to the modifiers constraints
        return constraints.copy(
            minWidth = constraints.constrainWidth(scaledSize.width.roundToInt()),
            minHeight = constraints.constrainHeight(scaledSize.height.roundToInt())
        )
    }

    override fun ContentDrawScope.draw() {
        // Compute the size of the painter, using the canvas' size where the intrinsic size isn't finite
        val rawSize = painter.intrinsicSize
        val drawSize = Size(
            if (hasFiniteWidth(rawSize)) rawSize.width
            else size.width,
            if (hasFiniteHeight(rawSize)) rawSize.height
            else size.height
        )
        // A canvas with a zero dimension draws the painter at zero size.
        val scaledSize = if (size.width != 0f &&
            size.height != 0f)
            drawSize.times(contentScale.computeScaleFactor(drawSize, size))
        else
            Size.Zero
        // The rounded scaled size is aligned inside the rounded bounds, so start and end alignment
        // follow the layout direction.
        val offset = alignment.align(
            IntSize(
                scaledSize.width.roundToInt(),
                scaledSize.height.roundToInt()
            ),
            IntSize(
                size.width
                    .roundToInt(),
                size.height
                    .roundToInt()
            ),
            layoutDirection
        )
        val dx = offset.x.toFloat()
        val dy = offset.y.toFloat()
        val drawScope = this as DrawScope
        // Translate to the aligned position, draw the painter and translate back
        drawScope.drawContext.transform.translate(
            dx,
            dy
        )
        with(painter) {
            drawScope.draw(
                scaledSize,
                alpha,
                colorFilter
            )
        }
        // The translation is undone so that drawContent draws the children at the node's own
        // origin.
        drawScope.drawContext.transform.translate(
            -dx,
            -dy
        )
        // Draw any child nodes added to the modifier
        drawContent()
    }

    private fun hasFiniteWidth(value: Size): Boolean {
        // Unspecified is ruled out first, so its width is never read; an infinite or NaN width
        // also counts as not finite.
        val unpacked = value == Size.Unspecified
        return !unpacked && (!value.width.isInfinite() && !value.width.isNaN())
    }

    private fun hasFiniteHeight(value: Size): Boolean {
        val unpacked = value == Size.Unspecified
        return !unpacked && (!value.height.isInfinite() && !value.height.isNaN())
    }

    override fun toString(): String {
        return "PainterModifier(painter=$painter, sizeToIntrinsics=$sizeToIntrinsics, alignment=$alignment, alpha=$alpha, colorFilter=$colorFilter)"
    }
}
