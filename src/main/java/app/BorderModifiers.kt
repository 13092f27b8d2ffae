package app

import androidx.compose.foundation.BorderModifierNodeElement

/** Adds a border using the width and brush of [border], drawn in [shape] */
fun UiModifier.marginFor(border: StrokeSpec, shape: OutlineShape): UiModifier =
    applyBorder(border.width(), border.brush(), shape)

/** Adds a border of the given [width], drawn with [color] in [shape] */
fun UiModifier.applyBorder(
    width: Float,
    color: PaintBrush,
    shape: OutlineShape
): UiModifier = then(BorderModifierNodeElement(width, color, shape))

/** Draws only the content, without any border */
private fun DrawCacheScope.cardDefault(): CachedDrawResult = onDrawWithContent { it.drawContent() }

/** Draws the content and then a rectangle border; with [fillArea] the whole area is filled instead */
private fun DrawCacheScope.cardWithBorder(
    color: PaintBrush,
    topLeft: Long,
    rectSize: Long,
    fillArea: Boolean,
    strokeWidth: Float
): CachedDrawResult {
    // With fillArea, the whole draw area is painted from the zero offset with a fill style, and
    // topLeft, rectSize and strokeWidth are ignored.
    val origin = if (fillArea) PointOffset.zero() else topLeft
    val drawSize = if (fillArea) size() else rectSize
    val style: PaintStyle = if (fillArea) FillStyle else StrokeStyle(strokeWidth)
    return onDrawWithContent {
        // Content is drawn first, so the rectangle paints over it.
        it.drawContent()
        it.drawRect(color, origin, drawSize, style = style)
    }
}

/** Resets this [DrawPath] to the outline of [element] */
private fun DrawPath.setAngleImpl(element: RoundedRect, strokeWidth: Float, visible: Boolean): DrawPath {
    reset()
    addRoundedRect(element)
    if (!visible) {
        // The rounded rect inset by the stroke width is cut from the outline, leaving only the border band.
        val inner = PathFactory.create()
        inner.addRoundedRect(insetElement(strokeWidth, element))
        combine(this, inner, PathCombineMode.difference())
    }
    return this
}

/**
 * Insets [element] by [width], reducing each corner radius by the same amount.
 *
 * @return the inset [RoundedRect]
 */
private fun insetElement(width: Float, element: RoundedRect): RoundedRect {
    val right = element.right()
    val bottom = element.bottom()
    // Each corner radius shrinks by the inset and is clamped at zero, e.g. radius 10 with width 4
    // gives 6, and radius 3 gives 0.
    val topLeft = element.topLeftRadius().shrink(width)
    val topRight = element.topRightRadius().shrink(width)
    val bottomLeft = element.bottomLeftRadius().shrink(width)
    val bottomRight = element.bottomRightRadius().shrink(width)
    // Left and top are set to width itself, not offset from element's own left and top. For
    // example, (0, 0, 100, 50) with width 4 becomes (4, 4, 96, 46). The constructor takes the
    // radii in the order topLeft, topRight, bottomRight, bottomLeft.
    return RoundedRect(width, width, right - width, bottom - width, topLeft, topRight, bottomRight, bottomLeft)
}

/** Reduces both components of this corner radius by [width], not below zero */
private fun Long.shrink(width: Float): Long =
    CornerRadiusFactory.of(
        maxOf(0f, CornerRadii.x(this) - width),
        maxOf(0f, CornerRadii.y(this) - width),
    )
