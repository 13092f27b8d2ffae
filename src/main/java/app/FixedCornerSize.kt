/*
 * Holds a corner size given as a fixed dimension, converts it to pixels through the supplied
 * density without using the Long argument, and compares and hashes by that dimension alone.
 */
package app

internal class FixedCornerSize(private val size: Float) : CornerValue, CornerSizing {
    // app.CornerSizing
    override fun resolve(
        p0: Long,
        p1: PixelDensity,
    ): Float = p1.toPixels(size)

    override fun toString(): String = "CornerSize(size = $size"

    override fun hashCode(): Int = Dimensions.hashOf(size)

    override fun equals(p0: Any?): Boolean {
        if (this === p0) return true
        if (p0 !is FixedCornerSize) return false

        val other: FixedCornerSize = p0 as FixedCornerSize
        if (!Dimensions.isEqual(size, other.size)) return false

        return true
    }
}
