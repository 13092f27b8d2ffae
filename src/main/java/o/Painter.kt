package o

/**
 * Subclasses draw only through draw(), which applies alpha, color filter and layout direction
 * before onDraw and routes through a layer when one is needed.
 */
abstract class Painter {
    private var colorFilter: ColorFilter? = null
    private var usingLayer = false
    private var layer: Layer? = null
    private var alpha: Float = 1.0f
    private var layoutDirection: LayoutDirection = LayoutDirection.Ltr

    private val drawCallback: DrawScope.() -> Unit = { onDraw() }

    /**
     * Returns the intrinsic size of the painter.
     */
    abstract fun intrinsicSize(): Long

    /**
     * Draw into the provided [DrawScope]. This method should not be invoked directly, but instead
     * through [draw].
     */
    protected abstract fun DrawScope.onDraw()

    /**
     * Callback triggered when the alpha provided to [draw] is different than the alpha used to
     * draw the painter previously.
     *
     * @return true to indicate that this painter consumes alpha, false to default to base behavior
     */
    protected open fun onAlphaChanged(alpha: Float): Boolean = false

    /**
     * Callback triggered when the colorFilter provided to [draw] is different than the colorFilter used to
     * draw the painter previously.
     *
     * @return true to indicate that this painter consumes colorFilter, false to default to base behavior
     */
    protected open fun onColorFilterChanged(colorFilter: ColorFilter?): Boolean = false

    /**
     * Callback invoked when the layout direction changes for the provided layout direction
     *
     * @return true to indicate that this painter consumes layout direction, false to default to base behavior
     */
    protected open fun onLayoutDirectionChanged(layoutDirection: LayoutDirection): Boolean = false

    private fun setAlpha(alpha: Float) {
        // An unchanged alpha returns early, so the callback and layer updates run only when the
        // value differs.
        if (this.alpha != alpha) {
            // If the subclass consumes alpha, no layer change is made, but the stored value is
            // still updated so the same alpha does not trigger the callback again.
            if (!onAlphaChanged(alpha)) {
                // An existing layer is reset and kept for reuse rather than discarded.
                if (alpha == 1.0f) {
                    layer?.let { it.alpha = alpha }
                    usingLayer = false
                } else {
                    getOrCreateLayer().alpha = alpha
                    usingLayer = true
                }
            }
            this.alpha = alpha
        }
    }

    private fun setColorFilter(colorFilter: ColorFilter?) {
        if (this.colorFilter != colorFilter) {
            if (!onColorFilterChanged(colorFilter)) {
                // A null filter clears the filter on an existing layer without creating one.
                if (colorFilter == null) {
                    layer?.let { it.colorFilter = null }
                    usingLayer = false
                } else {
                    getOrCreateLayer().colorFilter = colorFilter
                    usingLayer = true
                }
            }
            this.colorFilter = colorFilter
        }
    }

    private fun setLayoutDirection(layoutDirection: LayoutDirection) {
        if (this.layoutDirection != layoutDirection) {
            onLayoutDirectionChanged(layoutDirection)
            this.layoutDirection = layoutDirection
        }
    }

    /**
     * Applies [alpha], [colorFilter] and the scope's layout direction, then draws the content
     * within [size], through a layer when alpha or a color filter require one.
     */
    fun DrawScope.draw(size: Size, alpha: Float, colorFilter: ColorFilter?) {
        // These run before drawing so usingLayer reflects this call's alpha and color filter.
        setAlpha(alpha)
        setColorFilter(colorFilter)
        // The scope's layout direction is used here, as the extension receiver takes precedence
        // over the painter's own field.
        setLayoutDirection(layoutDirection)

        // The drawing area is inset by the margin: with a scope 100 wide and a size of 80,
        // insetRight is 20, which leaves 80.
        val insetRight = this.size.width - size.width
        val insetBottom = this.size.height - size.height
        drawContext.transform.inset(0f, 0f, insetRight, insetBottom)

        // Zero alpha or an empty size skips drawing, but the inset below is still reverted.
        if (alpha > 0f && size.width > 0f && size.height > 0f) {
            if (usingLayer) {
                val bounds = Rect(Offset.Zero, Size(size.width, size.height))
                val layerCanvas = drawContext.layerCanvas
                val currentLayer = getOrCreateLayer()
                // The finally block keeps restore paired with saveLayer even if onDraw throws.
                try {
                    layerCanvas.saveLayer(bounds, currentLayer)
                    onDraw()
                } finally {
                    layerCanvas.restore()
                }
            } else {
                onDraw()
            }
        }
        // Reverts the adjustment made before drawing
        drawContext.transform.inset(0f, 0f, -insetRight, -insetBottom)
    }

    private fun getOrCreateLayer(): Layer {
        // The layer is created on first need and then reused for later draws.
        return layer ?: LayerFactory.create().also { layer = it }
    }
}
