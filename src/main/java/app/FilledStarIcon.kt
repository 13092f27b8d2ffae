/*
 * Builds a 24 by 24 star icon from one closed ten-point path with a solid black fill and no
 * stroke, and keeps the built icon in a file-level variable so every call after the first returns
 * that same instance.
 */
package app

private var cachedIcon: VectorIcon? = null

fun filledStar(builder: IconStyles.Filled): VectorIcon {
    // Builds only while the cache is still null, and also stores the result in it.
    return cachedIcon ?: VectorIcon.Builder(
        name = "Filled.Star",
        defaultWidth = Dimension(24.0f),
        defaultHeight = Dimension(24.0f),
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
        autoMirror = false,
    ).addPath(
        pathData = IconPathBuilder().apply {
            moveTo(x = 12.0f, y = 17.27f)
            lineTo(x = 18.18f, y = 21.0f)
            // Relative to (18.18, 21), this reaches the inner corner at (16.54, 13.97).
            lineToRelative(dx = -1.64f, dy = -7.03f)
            lineTo(x = 22.0f, y = 9.24f)
            lineToRelative(dx = -7.19f, dy = -0.61f)
            lineTo(x = 12.0f, y = 2.0f)
            lineTo(x = 9.19f, y = 8.63f)
            lineTo(x = 2.0f, y = 9.24f)
            lineToRelative(dx = 5.46f, dy = 4.73f)
            lineTo(x = 5.82f, y = 21.0f)
            close()
        }.nodes,
        pathFillType = defaultFillType,
        name = "",
        fill = SolidFill(ColorValue.black),
        fillAlpha = 1.0f,
        stroke = null,
        strokeAlpha = 1.0f,
        strokeLineWidth = 1.0f,
        strokeLineCap = LineCap.butt,
        strokeLineJoin = LineJoin.bevel,
        strokeLineMiter = 1.0f,
    ).build().also { cachedIcon = it }
}
