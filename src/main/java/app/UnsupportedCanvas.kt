/*
 * Implements DrawingCanvas so that sixteen of its operations (save and restore, layers,
 * transforms, clips, every draw call and the depth toggles) throw UnsupportedOperationException.
 * The two exceptions are clipBounds and drawBounds, which pass this canvas and their arguments to
 * DrawingCanvasDefaults instead of throwing.
 */
package app

class UnsupportedCanvas : DrawingCanvas {


    /**
     * Each body is a throw expression, so the call never returns and the exception carries no
     * message.
     */
    override fun save() = throw UnsupportedOperationException()
    override fun restore() = throw UnsupportedOperationException()
    override fun saveLayer(element: CanvasBounds, style: CanvasPaint) = throw UnsupportedOperationException()

    override fun translate(x: Float, y: Float) = throw UnsupportedOperationException()

    override fun scale(dx: Float, dy: Float) = throw UnsupportedOperationException()

    override fun concat(matrix: FloatArray) = throw UnsupportedOperationException()

    override fun clipRect(left: Float, top: Float, right: Float, bottom: Float, direction: Int) =
            throw UnsupportedOperationException()

    override fun clipPath(angle: CanvasPath, index: Int) = throw UnsupportedOperationException()

    override fun drawLine(start: Long, end: Long, style: CanvasPaint) =
            throw UnsupportedOperationException()

    override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, style: CanvasPaint) =
            throw UnsupportedOperationException()

    override fun drawRoundRect(
        x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float, style: CanvasPaint
    ) = throw UnsupportedOperationException()

    override fun drawCircle(offset: Long, radius: Float, style: CanvasPaint) =
            throw UnsupportedOperationException()

    override fun drawPath(angle: CanvasPath, style: CanvasPaint) = throw UnsupportedOperationException()


    override fun drawImageRect(
        direction: CanvasImage, x0: Long, y0: Long, x1: Long, y1: Long, style: CanvasPaint
    ) = throw UnsupportedOperationException()

    /**
     * The depth toggles throw as well, so callers cannot switch depth mode on this canvas.
     */
    override fun enableDepth() = throw UnsupportedOperationException()
    override fun disableDepth() = throw UnsupportedOperationException()

    /**
     * These two are the only members without a throw; both delegate with this canvas as the first
     * argument.
     */
    override fun clipBounds(element: CanvasBounds, index: Int) = DrawingCanvasDefaults.clipBounds(this, element, index)

    override fun drawBounds(element: CanvasBounds, style: CanvasPaint) = DrawingCanvasDefaults.drawBounds(this, element, style)
}
