/*
 * Builds the 24 by 24 filled check-mark vector icon on first access and keeps it in a file-level
 * variable. Later reads of the property return that same instance without rebuilding the path.
 */
package app

public val IconCatalog.FilledIcons.filledCheckIcon: VectorIcon
  get() {
    val current = cached
    if (current != null) return current
    val builder = VectorIcon.Builder("Filled.Check", Dimension.create(24.0f),
        Dimension.create(24.0f), 24.0f, 24.0f, autoMirror = false)
    // The outline runs from (9, 16.17) to (4.83, 12), steps to (3.41, 13.41), goes to (9, 19) and
    // up to (21, 7), then moves by (-1.41, -1.41) to (19.59, 5.59) before close joins it back to
    // the start.
    val path = VectorPathBuilder()
    path.moveTo(9.0f, 16.17f)
    path.lineTo(4.83f, 12.0f)
    path.lineToRelative(-1.42f, 1.41f)
    path.lineTo(9.0f, 19.0f)
    path.lineTo(21.0f, 7.0f)
    path.lineToRelative(-1.41f, -1.41f)
    path.close()
    val icon = builder.addPath(path.nodes(), VectorDefaults.fillType(), "",
          SolidFill(ColorValue.black), 1.0f, null, 1.0f, 1.0f,
          LineCap.butt, LineJoin.bevel, 1.0f).build()
    cached = icon
    return icon
  }

/**
 * Holds the built icon and stays null until the getter first runs.
 */
private var cached: VectorIcon? = null
