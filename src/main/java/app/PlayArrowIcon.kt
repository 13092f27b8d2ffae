@file:JvmName("PlayArrowIcon")

package app

private var cachedPlayArrow: VectorIcon? = null

/**
 * Returns a simple play arrow/triangle, built on the first call and cached afterwards.
 *
 * @param store the [IconFamily.Filled] set this icon belongs to; it is not read
 */
public fun playArrow(store: IconFamily.Filled): VectorIcon {
    // Later calls return the first icon built, whatever store is passed.
    if (cachedPlayArrow != null) {
        return cachedPlayArrow!!
    }

    val width = Dimension(24.0f)
    val height = Dimension(24.0f)
    // The size is 24 by 24 with a 24 by 24 viewport, so one path unit is one size unit. autoMirror
    // is false, so the arrow is not flipped in RTL.
    val builder = VectorIcon.Builder(
        "Filled.PlayArrow",
        width,
        height,
        24.0f,
        24.0f,
        autoMirror = false
    )
    val fillType = VectorDefaults.defaultFillType()
    val brush: Fill = SolidFill(ColorValue.black)
    val strokeCap = StrokeCapStyle.butt
    val strokeJoin = StrokeJoinStyle.bevel
    val path =
        VectorPath()
    // The triangle starts at (8,5), goes down 14 to (8,19), then by (11,-7) to (19,12), and closes
    // back to (8,5).
    path.moveTo(8.0f, 5.0f)
    path.verticalLineBy(14.0f)
    path.lineBy(11.0f, -7.0f)
    path.close()
    val icon = builder.addPath(
        path.nodes(),
        fillType,
        "",
        brush,
        1.0f,
        null,
        1.0f,
        1.0f,
        strokeCap,
        strokeJoin,
        1.0f
    ).build()
    cachedPlayArrow = icon
    return icon
}
