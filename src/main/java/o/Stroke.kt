/*
 * Describes an outline style by width, miter, cap, join and optional path effect, with value-based
 * equality and hashing over all five.
 */
package o

class Stroke(
    val width: Float = 0.0f,
    val miter: Float = 4.0f,
    val cap: StrokeCap = DefaultCap,
    val join: StrokeJoin = DefaultJoin,
    val pathEffect: PathEffect? = null
) : DrawStyle() {
    companion object {
        val DefaultCap = StrokeCap.Default
        val DefaultJoin = StrokeJoin.Default
    }

    /**
     * Instances match only when all five properties match; floats compare by value, so a NaN width
     * never equals another instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Stroke) return false

        if (width != other.width) return false
        if (miter != other.miter) return false
        if (cap != other.cap) return false
        if (join != other.join) return false
        return pathEffect == other.pathEffect
    }

    /**
     * Folds the same five properties with the usual 31 multiplier, so equal strokes hash alike; a
     * null path effect adds 0.
     */
    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + miter.hashCode()
        result = 31 * result + cap.hashCode()
        result = 31 * result + join.hashCode()
        result = 31 * result + (pathEffect?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Stroke(width=$width, miter=$miter, " +
                "cap=$cap, join=$join, " +
                "pathEffect=$pathEffect)"
    }
}
