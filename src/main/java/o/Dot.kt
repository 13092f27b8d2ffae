package o

/**
 * A filled circle at (x, y) with the given radius, in canvas pixels; drawn by Canvas.drawDot.
 */
data class Dot(val x: Float, val y: Float, val radius: Float)
