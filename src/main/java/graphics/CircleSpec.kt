package graphics

/**
 * A circle to draw, as DrawUtils.drawCircle hands it to Canvas.drawCircle: its centre and radius in
 * pixels.
 */
data class CircleSpec(
    val centerX: Float,
    val centerY: Float,
    val radius: Float
)
