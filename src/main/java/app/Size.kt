package app

import kotlin.math.abs
import kotlin.math.min

/**
 * A width and a height packed into one [Long]: the width in the upper 32 bits and the
 * height in the lower 32 bits.
 */
@JvmInline
value class Size(val packedValue: Long) {
    companion object {
        /**
         * The zero (0.0, 0.0) size constant.
         */
        val zeroPacked: Long = packSize(0.0f, 0.0f)

        /**
         * The size whose width and height are both [Float.NaN]; reading either dimension of it throws.
         */
        val unspecifiedPacked: Long = packSize(Float.NaN, Float.NaN)
    }

    /**
     * Returns the height of this [Size].
     *
     * Throws an [IllegalStateException] if this size is [unspecified][unspecifiedPacked].
     */
    fun heightOf(): Float {
        // Compared by bit pattern because NaN never equals NaN; a size with only one NaN dimension
        // passes this check.
        check(packedValue != unspecifiedPacked) {
            "Size is unspecified"
        }

        // The low 32 bits are the raw bits of the height float.
        return Float.fromBits(packedValue.and(0xffffffffL).toInt())
    }

    /**
     * Returns if this [Size] is empty, meaning one or both of the dimensions are 0.0 or
     * less. An [unspecified][unspecifiedPacked] size will throw an [IllegalStateException].
     */
    fun isEmpty(): Boolean {
        // throw IllegalStateException on Unspecified size
        val width = widthOf()
        val height = heightOf()

        // Comparisons with NaN are false, so a NaN dimension alone does not make the size empty.
        return width <= 0.0 ||
            height <= 0.0
    }

    /**
     * Returns the width of this [Size].
     *
     * Throws an [IllegalStateException] if this size is [unspecified][unspecifiedPacked].
     */
    fun widthOf(): Float {
        check(packedValue != unspecifiedPacked) {
            "Size is unspecified"
        }

        // toInt keeps the low 32 bits of the shifted value, which are the width float's bits, so
        // the sign extension from shr is discarded.
        return Float.fromBits(packedValue.shr(32).toInt())
    }

    /**
     * Returns the smallest absolute side of this [Size].
     * Throws an exception if called on an [unspecified][unspecifiedPacked] size.
     */
    fun minAbsSide(): Float =
        min(abs(widthOf()), abs(heightOf()))

    /**
     * A human-readable representation of this size.
     * Examples: "Size.Unspecified", "Size(10.0, 20.0)"
     */
    override fun toString(): String {
        return if (packedValue == unspecifiedPacked) {
            "Size.Unspecified"
        } else {
            "Size(${widthOf().formatFloat(1)}, " +
                heightOf().formatFloat(1) +
                ")"
        }
    }
}
