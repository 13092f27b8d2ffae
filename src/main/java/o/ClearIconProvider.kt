/*
 * Builds the 24x24 vector cross icon on the first call and keeps it in a file-level variable, so
 * each later call returns that same instance without rebuilding the path.
 */
package o

private var cachedClearIcon: VectorIcon? = null

/**
 * Returns the "X" or "Close" icon, building and caching it on first use.
 */
fun clearIcon(icons: IconCatalog.FilledIcons): VectorIcon {
    val existing = cachedClearIcon
    if (existing != null) {
        return existing
    }
    val builder = VectorIcon.Builder(
        name = "Filled.Clear",
        defaultWidth = Dimension(24.0f),
        defaultHeight = Dimension(24.0f),
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
        autoMirror = false
    )
    val fillType = PathDefaults.fillType()
    val fill = SolidFill(IconColor.defaultColor())
    val strokeCap = StrokeCapStyle.defaultCap()
    val strokeJoin = StrokeJoinStyle.defaultJoin()
    val path = PathDataBuilder()
    // Twelve points trace the outline of two diagonal bars crossing at (12, 12); each inner notch
    // sits 1.41 units from the centre, for example (12, 10.59) just above it.
    path.moveTo(19.0f, 6.41f)
    path.lineTo(17.59f, 5.0f)
    path.lineTo(12.0f, 10.59f)
    path.lineTo(6.41f, 5.0f)
    path.lineTo(5.0f, 6.41f)
    path.lineTo(10.59f, 12.0f)
    path.lineTo(5.0f, 17.59f)
    path.lineTo(6.41f, 19.0f)
    path.lineTo(12.0f, 13.41f)
    path.lineTo(17.59f, 19.0f)
    path.lineTo(19.0f, 17.59f)
    path.lineTo(13.41f, 12.0f)
    path.close()
    val icon = builder.addPath(
        pathData = path.nodes(),
        pathFillType = fillType,
        name = "",
        fill = fill,
        fillAlpha = 1.0f,
        stroke = null,
        strokeAlpha = 1.0f,
        strokeLineWidth = 1.0f,
        strokeLineCap = strokeCap,
        strokeLineJoin = strokeJoin,
        strokeLineMiter = 1.0f
    ).build()
    // Storing the result here lets the early return above skip the whole build on later calls.
    cachedClearIcon = icon
    return icon
}
