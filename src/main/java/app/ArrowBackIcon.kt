/*
 * Builds a 24 by 24 dp filled back-arrow vector icon on the first call and returns that same
 * cached instance on later calls. The path draws a left-pointing arrow: a shaft between y 11 and y
 * 13 and a head whose tip sits at (4, 12).
 */
package app

object ArrowBackIcon {

    // Built on first use, then reused
    private var cachedIcon: VectorIcon? = null

    @JvmStatic
    fun arrowBack(filled: IconSets.Filled): VectorIcon {
        if (cachedIcon != null) {
            return cachedIcon!!
        }
        val width = Dimension.fromDp(24.0f)
        val height = Dimension.fromDp(24.0f)
        // The viewport is 24 by 24, the same as the dp size, so one path unit maps to one dp.
        val builder = VectorIcon.IconBuilder("Filled.ArrowBack", width, height, 24.0f, 24.0f, autoMirror = false)
        val fillType = FillType.defaultType()
        val fill: FillBrush = SolidFill(ColorPalette.Presets.defaultColor())
        val lineCap = LineCap.Presets.defaultCap()
        val lineJoin = LineJoin.Presets.defaultJoin()
        val path = PathCommands()
        // Starting at (20, 11), the commands run to (7.83, 11), then up to (13.42, 5.41), to (12,
        // 4), to the tip at (4, 12), down to (12, 20), to (13.41, 18.59), back to (7.83, 13),
        // across to (20, 13), and up 2 to the start.
        path.moveTo(20.0f, 11.0f)
        path.horizontalTo(7.83f)
        path.relativeLineTo(5.59f, -5.59f)
        path.lineTo(12.0f, 4.0f)
        path.relativeLineTo(-8.0f, 8.0f)
        path.relativeLineTo(8.0f, 8.0f)
        path.relativeLineTo(1.41f, -1.41f)
        path.lineTo(7.83f, 13.0f)
        path.horizontalTo(20.0f)
        path.relativeVerticalTo(-2.0f)
        path.close()
        // The icon is stored before it is returned, so later calls skip building the path again.
        cachedIcon = builder.appendPath(
            path.toNodes(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f,
            lineCap, lineJoin, 1.0f
        ).build()
        return cachedIcon!!
    }
}
