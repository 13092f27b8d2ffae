/*
 * Builds a black-filled vector icon named "Filled.Refresh" on first use and caches it in a single
 * field, so later calls return the same instance. Its size and viewport are both 24 by 24, and its
 * shape is one closed path.
 */
package o

object RefreshIconHolder {

    /**
     * Null until the first getRefreshIcon call finishes; it is assigned only after build()
     * returns.
     */
    private var cached: VectorIcon? = null

    // Builds the icon once and reuses it afterwards.
    @JvmStatic
    fun getRefreshIcon(builder: IconSet.Filled): VectorIcon {
        val cachedIcon: VectorIcon? = cached
        if (cachedIcon != null) {
            return cachedIcon
        }
        val width = Dimension(24.0f)
        val height = Dimension(24.0f)
        // Setting mirrorForRtl to false keeps the icon unflipped in right-to-left layouts.
        val iconBuilder = VectorIcon.Builder("Filled.Refresh", width, height, 24.0f, 24.0f, mirrorForRtl = false)
        val fillType = defaultFillType()
        val fill: FillBrush = SolidFill(ColorValue.black())
        val lineCap = LineCap.standard()
        val lineJoin = LineJoin.standard()
        val path = VectorPathBuilder()
        // Coordinates are in the 24x24 viewport. The relative commands offset from the current
        // point rather than from the origin.
        path.moveTo(17.65f, 6.35f)
        path.curveTo(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f)
        path.curveToRelative(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f)
        path.smoothCurveToRelative(3.57f, 8.0f, 7.99f, 8.0f)
        path.curveToRelative(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f)
        path.horizontalLineToRelative(-2.08f)
        path.curveToRelative(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f)
        path.curveToRelative(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f)
        path.smoothCurveToRelative(2.69f, -6.0f, 6.0f, -6.0f)
        path.curveToRelative(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f)
        path.lineTo(13.0f, 11.0f)
        path.horizontalLineToRelative(7.0f)
        path.verticalLineTo(4.0f)
        path.lineToRelative(-2.35f, 2.35f)
        // Closing the path joins it back to its start point, so the fill covers the whole outline.
        path.close()
        val result: VectorIcon = iconBuilder.addPath(
            path.toNodes(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, lineCap, lineJoin, 1.0f
        ).build()
        cached = result
        return result
    }
}
