/*
 * Adds borders to a Modifier and builds the draw updates and outline shapes that render them.
 * border and borderWithColor both end in borderWithBrush, which appends a
 * BorderModifierNodeElement to the chain. buildBorderUpdate draws the host's content first and
 * then calls BorderDrawer with values chosen by solidBorder. applyBorderInternal gives a Layer
 * either the filled outer rounded rect or a ring, made by subtracting an inset copy whose corner
 * radii shrink by the same inset.
 */
package o

import androidx.compose.foundation.BorderModifierNodeElement
import kotlin.math.max

/**
 * Each radius component is reduced separately and clamped at zero, so radii (10, 4) shrunk by 6
 * give (4, 0).
 */
internal fun shrinkCornerRadius(packedRadius: Long, pixels: Float): Long =
    shrinkRadius(packedRadius, pixels)

internal fun createBorderUpdate(
    host: Host,
    brush: Brush,
    packedSize: Long,
    packedOffset: Long,
    solidBorder: Boolean,
    resolvedWidth: Float
): Update =
    buildBorderUpdate(host, brush, packedSize, packedOffset, solidBorder, resolvedWidth)

internal fun drawContentUpdate(host: Host): Update =
    drawContentOnly(host)

internal fun applyBorder(
    border: Layer,
    outer: RoundRect,
    shrinkPx: Float,
    solidCenter: Boolean
): Layer = applyBorderInternal(border, outer, shrinkPx, solidCenter)

fun Modifier.border(
    border: BorderStyle,
    shape: Shape
): Modifier =
    borderWithBrush(border.width(), border.color(), shape)

/**
 * The color is wrapped in a ColorBrush, so a solid color follows the same path as any brush.
 */
fun Modifier.borderWithColor(
    width: Float,
    color: Long,
    shape: Shape = DefaultShapes.get()
): Modifier =
    borderWithBrush(width, ColorBrush(color), shape)

fun Modifier.borderWithBrush(
    width: Float,
    brush: Brush,
    shape: Shape
): Modifier =
    this then BorderModifierNodeElement(width, brush, shape)

// Shrinks both packed components by the given amount, never going below zero.
private fun shrinkRadius(packedRadius: Long, pixels: Float): Long =
    FloatPacker.pack(
        max(0f, PackedFloat.x(packedRadius) - pixels),
        max(0f, PackedFloat.y(packedRadius) - pixels)
    )

private fun buildBorderUpdate(
    host: Host,
    brush: Brush,
    packedSize: Long,
    packedOffset: Long,
    solidBorder: Boolean,
    resolvedWidth: Float
): Update {
    // In the solid case the color is Colors.Unspecified, the size comes from the host and no
    // shadow is used.
    val actualColor = if (solidBorder) Colors.Unspecified.value() else packedSize
    val actualSize = if (solidBorder) host.currentSize() else packedOffset
    val shadowType: Shadow = if (solidBorder) NoShadow else ElevationShadow(resolvedWidth)
    // Content is drawn before the border, so the border paints on top of it.
    return host.modify { drawScope ->
        drawScope.drawContent()
        BorderDrawer.drawBorder(
            drawScope = drawScope,
            brush = brush,
            color = actualColor,
            size = actualSize,
            shadow = shadowType
        )
    }
}

private fun drawContentOnly(host: Host): Update =
    host.modify { drawScope -> drawScope.drawContent() }

private fun applyBorderInternal(
    border: Layer,
    outer: RoundRect,
    shrinkPx: Float,
    solidCenter: Boolean
): Layer {
    border.reset()
    border.setOuter(outer)
    // With solidCenter the layer keeps the whole filled outer shape and nothing is cut out.
    if (!solidCenter) {
        // Cut the inset inner shape out of the outer one, leaving only the border ring.
        val temp = LayerPool.obtain()
        temp.setOuter(insetRect(shrinkPx, outer))
        border.combine(border, temp, PathOperations.Difference.op())
    }
    return border
}

/**
 * Only outer's right and bottom are read, so the inset edges are measured from zero: with right
 * 100 and inset 2, the inner rect spans 2 to 98.
 */
private fun insetRect(inset: Float, outer: RoundRect): RoundRect {
    val right = outer.right()
    val bottom = outer.bottom()
    return RoundRect(
        inset, inset,
        right - inset, bottom - inset,
        shrinkRadius(outer.topLeft(), inset),
        shrinkRadius(outer.topRight(), inset),
        shrinkRadius(outer.bottomLeft(), inset),
        shrinkRadius(outer.bottomRight(), inset)
    )
}
