/*
 * Defines two clip modifiers that clip popup content to its bounds along one axis, extended by
 * dividerOffset on the other. clipWithMargins appends the one that matches the orientation. Each
 * modifier converts the offset to pixels per outline call using the supplied density.
 */
package app

/**
 * Built from the value 30 and converted to pixels inside each outline.
 */
val dividerOffset = `ViewCompat$Api26Impl`.valueOf(30)

/**
 * Horizontal case: the rectangle starts at 0 on the first coordinate and at -dividerOffsetPx on
 * the second. Its far edge on the second axis gets +dividerOffsetPx, so the clip extends by the
 * offset on both sides.
 */
private val horizontalMargin = ClipModifiers.clip(UiModifier.Empty, object : OutlineShape {
    override fun createOutline(popupContentBounds: Long, anchorBounds: `ViewCompat$Api30Impl`, density: `ViewCompat$Api24Impl`): ShapeOutline {
        // Converted on every call, so the pixel offset follows the current density.
        val dividerOffsetPx = density.values(dividerOffset)
        val cutoffSize = ShapeOutline.Rectangle(
            DrawBehindElement(
                0f,
                -dividerOffsetPx,
                BlockGraphicsLayerElement.cancelAll(popupContentBounds),
                BlockGraphicsLayerElement.values(popupContentBounds) + dividerOffsetPx,
            ),
        )
        return cutoffSize
    }
})

/**
 * Mirror of horizontalMargin, with the offset applied to the first coordinate pair instead of the
 * second.
 */
private val verticalMargin = ClipModifiers.clip(UiModifier.Empty, object : OutlineShape {
    override fun createOutline(popupContentBounds: Long, anchorBounds: `ViewCompat$Api30Impl`, density: `ViewCompat$Api24Impl`): ShapeOutline {
        val dividerOffsetPx = density.values(dividerOffset)
        val cutoffSize = ShapeOutline.Rectangle(
            DrawBehindElement(
                -dividerOffsetPx,
                0f,
                BlockGraphicsLayerElement.cancelAll(popupContentBounds) + dividerOffsetPx,
                BlockGraphicsLayerElement.values(popupContentBounds),
            ),
        )
        return cutoffSize
    }
})

/**
 * Clips to the bounds along [orientation] while letting content overflow by [dividerOffset] across it.
 */
fun clipWithMargins(margin: UiModifier, orientation: LayoutAxis) = margin.then(
    if (orientation == LayoutAxis.Vertical) verticalMargin else horizontalMargin,
)
