package o

/**
 * A straight segment from (startX, startY) to (stopX, stopY), in canvas pixels; drawn by Canvas.drawLine.
 */
data class Line(val startX: Float, val startY: Float, val stopX: Float, val stopY: Float)
