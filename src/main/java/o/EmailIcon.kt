/*
 * Builds a 24 by 24 filled e-mail vector icon from two closed subpaths and keeps it in a
 * file-level variable, so later calls reuse it. The first subpath is a rectangle from (2,4) to
 * (22,20) with rounded corners. The second traces a V-shaped band inside it.
 */
package o

private var cached: VectorIcon? = null

/**
 * Filled e-mail icon, built on first use and cached.
 */
fun emailIcon(builder: IconSet.Filled): VectorIcon {
    cached?.let { return it }
    val iconBuilder = VectorIcon.Builder(
        name = "Filled.Email",
        defaultWidth = Dimension.of(24f),
        defaultHeight = Dimension.of(24f),
        viewportWidth = 24f,
        viewportHeight = 24f,
        autoMirror = false
    )
    val fillType = VectorDefaults.defaultFillType()
    val fill: FillBrush = SolidFill(ColorValue.defaultColor())
    val cap = LineCap.defaultCap()
    val join = LineJoin.defaultJoin()
    val path = IconPathBuilder().apply {
        moveTo(20f, 4f)
        lineTo(4f, 4f)
        // From (4,4) the curve ends at (2.01,6), which rounds the top-left corner.
        relativeCurveTo(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2f)
        lineTo(2f, 18f)
        relativeCurveTo(0.0f, 1.1f, 0.9f, 2f, 2f, 2f)
        relativeHorizontalLine(16f)
        relativeCurveTo(1.1f, 0.0f, 2f, -0.9f, 2f, -2f)
        lineTo(22f, 6f)
        relativeCurveTo(0.0f, -1.1f, -0.9f, -2f, -2f, -2f)
        close()
        // The second subpath runs (20,8), (12,13), (4,8), (4,6), (12,11), (20,6) and back to
        // (20,8).
        moveTo(20f, 8f)
        relativeLineTo(-8f, 5f)
        relativeLineTo(-8f, -5f)
        lineTo(4f, 6f)
        relativeLineTo(8f, 5f)
        relativeLineTo(8f, -5f)
        relativeVerticalLine(2f)
        close()
    }
    val icon = iconBuilder.addPath(
        path.nodes(), fillType, "", fill, 1f, null, 1f, 1f, cap, join, 1f
    ).build()
    cached = icon
    return icon
}
