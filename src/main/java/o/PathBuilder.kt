/*
 * Declares a mutable path contract that mixes incremental drawing commands with whole-path
 * operations, from which toPath yields a PathOutline.
 */
package o

/** Low level functions used to build a path by setting path commands. */
interface PathBuilder {
    fun moveTo(x: Float, y: Float)
    fun lineTo(x: Float, y: Float)
    fun quadTo(x1: Float, y1: Float, x2: Float, y2: Float)
    /**
     * Relative variants mirror the absolute commands above with the same argument layout.
     */
    fun relativeMoveTo(x: Float, y: Float)
    fun relativeLineTo(x: Float, y: Float)
    fun relativeQuadTo(x1: Float, y1: Float, x2: Float, y2: Float)
    fun cubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float)
    fun relativeCubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float)
    fun close()
    fun reset()
    fun isEmpty(): Boolean
    fun set(path: PathOutline)
    /**
     * The offset arrives packed into a single Long rather than as two floats, as it also does in
     * the second addPath overload.
     */
    fun translate(offset: Long)
    fun isConvex(): Boolean
    fun fillType(): Int
    fun setFillType(fillType: Int)
    /**
     * The operation is passed as a raw Int code, and a Boolean result is returned.
     */
    fun op(path1: PathBuilder, path2: PathBuilder, operation: Int): Boolean
    fun rewind()
    fun addPath(path: PathShape)
    fun addPath(path: PathBuilder, offset: Long)
    fun toPath(): PathOutline
    companion object
}
