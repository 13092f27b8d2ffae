package app

/**
 * Places content next to an anchor, preferring positions that fit inside the window.
 */
data class RectPlacer(
    val span: OffsetDp,
    val anchor: PixelDensity,
    val placer: (PixelRect, PixelRect) -> Unit,
) : DurationProvider {
    /**
     * Computes where the content goes relative to the anchor.
     *
     * @param rect Bounds of the anchor.
     * @param animationType Size of the window.
     * @param overlay Layout direction.
     * @param offset Size of the content.
     * @return Top-left position of the content.
     */
    override fun getDuration(
        rect: PixelRect,
        animationType: PixelSize,
        overlay: LayoutDir,
        offset: PixelSize,
    ): PixelOffset {
        val anchorStartMin =
            anchor[verticalMargin]
        val anchorMultiplier =
            if (overlay == LayoutDir.Ltr) 1 else -1
        val anchorStartMinSlack =
            anchor[span.x] * anchorMultiplier
        val anchorWidth =
            anchor[span.y]

        // Try the anchor's start, then its end, then the window's edge.
        val anchorX =
            rect.left + anchorStartMinSlack
        val anchorY =
            rect.right -
                    offset.width + anchorStartMinSlack
        val relativeAnchorX =
            animationType.width -
                    offset.width
        // Right-to-left tries the end-aligned position first, left-to-right the start-aligned one.
        val horizontal = if (overlay == LayoutDir.Ltr) {
            listOf(
                anchorX,
                anchorY,
                if (rect.left < 0) 0 else
                    relativeAnchorX
            ).asSequence()
        } else {
            listOf(
                anchorY,
                anchorX,
                if (rect.right <= animationType.width) 0 else
                    relativeAnchorX
            ).asSequence()
        }
        // A candidate must fit fully inside the window width; if none does, the end-aligned
        // position is used even if it overflows.
        val newLeft = horizontal.firstOrNull {
            it >= 0 && it + offset.width <= animationType.width
        } ?: anchorY
        // Try below the anchor, above it, centered on its top, then the window's bottom.
        val spanTopOffset =
            maxOf(rect.bottom + anchorWidth, anchorStartMin)
        val snapYTop =
            rect.top -
                    offset.height + anchorWidth
        val relativeSnapInY =
            rect.top - offset.height / 2 + anchorWidth
        val maxHeight =
            animationType.height -
                    offset.height

        val vertical = listOf(
            spanTopOffset,
            snapYTop,
            relativeSnapInY,
            maxHeight - anchorStartMin
        )
        // Candidates must keep the margin at both top and bottom; if none does, the above-anchor
        // position is used anyway.
        val newTop = vertical.firstOrNull {
            it >= anchorStartMin && it + offset.height <= animationType.height - anchorStartMin
        } ?: snapYTop

        placer(
            rect, PixelRect(
                newLeft,
                newTop,
                offset.width + newLeft,
                offset.height + newTop
            )
        )
        return PixelOffset(newLeft, newTop)
    }

}
