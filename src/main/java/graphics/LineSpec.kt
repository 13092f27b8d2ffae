package graphics

/**
 * A line to draw, as DrawUtils.drawLine hands it to Canvas.drawLine: its start and end points in
 * pixels.
 */
data class LineSpec(
    val startX: Float,
    val startY: Float,
    val endX: Float,
    val endY: Float
)
