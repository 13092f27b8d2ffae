/*
 * Adapts the GraphicsCanvas interface onto an android.graphics.Canvas held in the mutable canvas
 * property, which starts as getEmptyCanvas() until a caller assigns a real target. Each call
 * forwards to whatever canvas is assigned at call time. Along the way it unpacks Long-encoded
 * offsets and sizes, takes paints through getPaint, maps clip operations through clipOp and
 * collapses 4x4 float matrices. Paths must be PlatformPath instances, otherwise clipPath and
 * drawPath throw UnsupportedOperationException. drawImageRect keeps two Rect fields that persist
 * between calls.
 */
package app

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.Region

@Suppress("TooManyFunctions")
class PlatformCanvas : GraphicsCanvas {
    /**
     * Both rects stay null until the first drawImageRect, then are overwritten in place on every
     * later call.
     */
    private var srcRect: Rect? = null
    private var dstRect: Rect? = null

    /**
     * The platform canvas that all drawing calls are forwarded to.
     */
    var canvas: Canvas = getEmptyCanvas()

    override fun save() {
        canvas.save()
    }

    override fun restore() {
        canvas.restore()
    }

    override fun saveLayer(
        bounds: LayerBounds,
        layoutIdParam: DrawPaint
    ) {
        // The layer covers the given bounds, is composited with the paint, and stays active until
        // the matching restore.
        canvas.saveLayer(
            bounds.left(), bounds.top(),
            bounds.right(), bounds.bottom(), layoutIdParam.getPaint(),
            Canvas.ALL_SAVE_FLAG
        )
    }

    override fun translate(offsetX: Float, offsetY: Float) {
        canvas.translate(offsetX, offsetY)
    }

    override fun scale(scaleX: Float, scaleY: Float) {
        canvas.scale(scaleX, scaleY)
    }

    override fun rotate(degrees: Float) {
        canvas.rotate(degrees)
    }

    override fun concat(matrix: FloatArray) {
        // An identity matrix leaves the transform unchanged, so the Matrix allocation and concat
        // are skipped for it.
        if (!MatrixValues.isIdentity(matrix)) {
            val canvasMatrix = Matrix()
            // Fills the platform 3x3 Matrix from the 4x4 float array before it is concatenated
            // onto the current transform.
            MatrixConversions.collapseFrom4x4(canvasMatrix, matrix)
            canvas.concat(canvasMatrix)
        }
    }

    override fun clipRect(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        op: Int
    ) {
        canvas.clipRect(left, top, right, bottom, clipOp(op))
    }

    override fun clipPath(path: GraphicsPath, op: Int) {
        // Only a PlatformPath can be unwrapped to a platform path; any other GraphicsPath throws
        // before any clip is applied.
        canvas.clipPath(
            if (path is PlatformPath) path.internalPath() else throw UnsupportedOperationException(
                "Unable to obtain android.graphics.Path"
            ),
            clipOp(op)
        )
    }

    // Only the difference operation is subtracted; every other operation intersects.
    fun clipOp(op: Int): Region.Op =
        if (ClipOperation.isSame(op, ClipOperation.Companion.difference()))
            Region.Op.DIFFERENCE
        else
            Region.Op.INTERSECT

    override fun drawLine(
        start: Long,
        end: Long,
        layoutIdParam: DrawPaint
    ) {
        // Each Long packs an x and a y coordinate, unpacked by PackedOffset into the four line
        // endpoints.
        canvas.drawLine(
            PackedOffset.x(start), PackedOffset.y(start),
            PackedOffset.x(end), PackedOffset.y(end),
            layoutIdParam.getPaint()
        )
    }

    override fun drawRect(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        layoutIdParam: DrawPaint
    ) {
        canvas.drawRect(left, top, right, bottom, layoutIdParam.getPaint())
    }

    override fun drawRoundRect(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        topLeftCornerRadiusX: Float,
        topLeftCornerRadiusY: Float,
        layoutIdParam: DrawPaint
    ) {
        // Only the top-left radii are passed, and Canvas.drawRoundRect applies that single pair to
        // all four corners.
        canvas.drawRoundRect(
            left, top, right, bottom, topLeftCornerRadiusX,
            topLeftCornerRadiusY, layoutIdParam.getPaint()
        )
    }

    override fun drawCircle(
        radiusX: Long,
        radiusY: Float,
        layoutIdParam: DrawPaint
    ) {
        // radiusX carries the packed centre point and radiusY is passed as the circle radius.
        canvas.drawCircle(PackedOffset.x(radiusX), PackedOffset.y(radiusX), radiusY, layoutIdParam.getPaint())
    }

    override fun drawArc(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        startAngle: Float,
        sweepAngle: Float,
        useCenter: Boolean,
        layoutIdParam: DrawPaint
    ) {
        canvas.drawArc(
            left, top, right, bottom, startAngle, sweepAngle,
            useCenter, layoutIdParam.getPaint()
        )
    }

    override fun drawPath(
        path: GraphicsPath,
        layoutIdParam: DrawPaint
    ) {
        canvas.drawPath(
            if (path is PlatformPath) path.internalPath() else throw UnsupportedOperationException(
                "Unable to obtain android.graphics.Path"
            ),
            layoutIdParam.getPaint()
        )
    }

    override fun drawImage(
        image: BitmapImage,
        topLeft: Long,
        layoutIdParam: DrawPaint
    ) {
        // The bitmap is drawn unscaled with its top-left corner at the unpacked offset.
        canvas.drawBitmap(
            image.unwrapBitmap(),
            PackedOffset.x(topLeft),
            PackedOffset.y(topLeft),
            layoutIdParam.getPaint()
        )
    }

    override fun drawImageRect(
        image: BitmapImage,
        srcOffset: Long,
        srcSize: Long,
        dstOffset: Long,
        dstSize: Long,
        layoutIdParam: DrawPaint
    ) {
        // dstRect is created together with srcRect, so once this check passes both non-null
        // assertions below hold.
        if (srcRect == null) {
            // The source and destination rects are created once and reused for every call
            srcRect = Rect()
            dstRect = Rect()
        }

        // The srcRect region of the bitmap is scaled to fill dstRect.
        canvas.drawBitmap(
            image.unwrapBitmap(),
            srcRect!!.apply {
                left = PackedIntOffset.x(srcOffset)
                top = PackedIntOffset.y(srcOffset)
                // Right and bottom are the offset plus the size. For example, offset (10, 20) with
                // size (30, 40) gives the rect 10, 20, 40, 60.
                right = PackedIntOffset.x(srcOffset) + PackedIntSize.width(srcSize)
                bottom = PackedIntOffset.y(srcOffset) + PackedIntSize.height(srcSize)
            },
            dstRect!!.apply {
                left = PackedIntOffset.x(dstOffset)
                top = PackedIntOffset.y(dstOffset)
                right = PackedIntOffset.x(dstOffset) + PackedIntSize.width(dstSize)
                bottom = PackedIntOffset.y(dstOffset) + PackedIntSize.height(dstSize)
            },
            layoutIdParam.getPaint()
        )
    }

    override fun enableZ() {
        // Z ordering is toggled on the canvas assigned at call time, so reassigning canvas in
        // between affects a different target.
        CanvasZOrder.setZEnabled(canvas, true)
    }

    override fun disableZ() {
        CanvasZOrder.setZEnabled(canvas, false)
    }
}
