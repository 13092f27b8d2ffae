/*
 * Fills the area behind a node's content with an optional colour and an optional brush. When the
 * shape is the shared rectangle object it fills a plain rectangle; otherwise it fills the shape's
 * outline. The outline path caches the last outline together with the size, layout direction and
 * shape it was built for.
 */
package o

class DeviceStateUpdater(
    var stamp: ColorValue,
    var setting: FillBrush?,
    var scale: Float,
    var mode: OutlineShape,
) : androidx.compose.ui.Modifier.Node(), DrawObserverNode {

    private var lastMode: OutlineShape? =
        null
    private var cachedResult: ShapeOutline? = null

    private var lastSlot: ContentDirection? = null

    private var lastKey: AreaSize? = null
    override fun draw(deviceState: DrawingScope) {
        when {
            // This is an identity check, so only the exact object from ShapeDefaults.rectangle()
            // takes the rectangle path.
            mode === ShapeDefaults.rectangle() -> applyPlain(deviceState)
            else -> applyCached(deviceState)
        }
        // Content is drawn after the fills, so the fills sit underneath it.
        deviceState.drawContent()
    }

    private fun applyPlain(builder: DrawingScope) {
        if (stamp != ColorValue.Unspecified) {
            RectPainter.drawRect(builder = builder, color = stamp)
        }

        setting?.let {
            RectPainter.drawRect(
                builder = builder,
                brush = it,
                alpha = scale
            )
        }
    }

    private fun applyCached(builder: DrawingScope) {
        fun buildOutline(deviceState: DrawingScope) =
            mode.createOutline(
                deviceState.size(),
                deviceState.layoutDirection(),
                deviceState
            )

        val drawing = if (builder.size() == lastKey &&
            builder.layoutDirection() == lastSlot &&
            lastMode == mode
        ) {
            // The assertion holds because lastMode only matches mode after an earlier pass has
            // stored cachedResult.
            cachedResult!!
        } else {
            buildOutline(builder)
        }

        if (stamp != ColorValue.Unspecified) {
            OutlinePainter.drawOutline(builder = builder, drawing, stamp)
        }

        setting?.let { OutlinePainter.drawOutline(builder = builder, drawing, it, scale) }

        // Cache the results for potential reuse.
        cachedResult = drawing
        lastKey = builder.size()
        lastSlot = builder.layoutDirection()
        lastMode = mode
    }

    /**
     * Requests a redraw so that changes to the colour, brush, alpha or shape take effect.
     */
    override fun refreshDevice() {
        DrawInvalidation.invalidateDraw(this)
    }

}
