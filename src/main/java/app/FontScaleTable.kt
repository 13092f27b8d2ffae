package app

import java.util.Arrays

/**
 * Utility class for interconverting font scale.
 *
 * Constructed from two arrays of equal length, containing corresponding scale factors for sp and dp
 * respectively.
 *
 * @param fromSpValues dimension in sp. must be the same length as toDpValues
 * @param toDpValues dimension in dp. must be the same length as fromSpValues
 */
class FontScaleTable(fromSpValues: FloatArray, toDpValues: FloatArray) :
    SpDpConverter {
    @JvmField
    val fromSpValues: FloatArray
    @JvmField
    val toDpValues: FloatArray

    init {
        // Empty arrays are rejected too, since lookup always reads the last entry of the origin
        // array.
        require(!(fromSpValues.size != toDpValues.size || fromSpValues.size == 0)) { "Array lengths must match and be nonzero" }
        // Arrays are kept by reference, so later writes by the caller change every conversion.
        this.fromSpValues = fromSpValues
        this.toDpValues = toDpValues
    }

    /** Converts a dp value to an sp value. */
    override fun dpToSp(pixels: Float): Float {
        return lookup(pixels, toDpValues, fromSpValues)
    }

    /** Converts an sp value to a dp value. */
    override fun spToDp(scaledPixels: Float): Float {
        return lookup(scaledPixels, fromSpValues, toDpValues)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || other !is FontScaleTable) {
            return false
        }
        val that = other
        return Arrays.equals(fromSpValues, that.fromSpValues) && Arrays.equals(toDpValues, that.toDpValues)
    }

    /**
     * Hashes array contents, matching equals, which compares contents rather than identity.
     */
    override fun hashCode(): Int {
        return Arrays.hashCode(fromSpValues) * 31 + Arrays.hashCode(toDpValues)
    }

    override fun toString(): String {
        return "FontScaleConverter{fromSpValues=" + Arrays.toString(fromSpValues) + ", toDpValues=" + Arrays
            .toString(toDpValues) + "}"
    }

    companion object {
        const val DEFAULT_SIZE = 8

        /**
         * Maps start from the origin values to the dest values, interpolating linearly between
         * entries and scaling proportionally beyond the last entry.
         *
         * @param start value to convert
         * @param origin sorted values that start is looked up in
         * @param dest values corresponding to origin
         * @return converted value, keeping the sign of start
         */
        private fun lookup(
            start: Float, origin: FloatArray, dest: FloatArray
        ): Float {
            val absIn = Math.abs(start)
            val signum = Math.signum(start)
            // binarySearch needs origin sorted ascending; a miss returns -(insertion point) - 1,
            // decoded below.
            val insertPoint = Arrays.binarySearch(origin, absIn)
            val result: Float
            if (insertPoint >= 0) {
                result = dest[insertPoint]
            } else {
                val insertIndex = -(insertPoint + 1)
                // Past the last entry the last dest/origin ratio is applied to start directly,
                // which keeps its sign; last pair 10 to 20 maps -15 to -30. A zero last origin
                // returns 0 instead of dividing.
                if (insertIndex - 1 >= origin.size - 1) {
                    val lastOrigin = origin[origin.size - 1]
                    return if (lastOrigin == 0f) 0f else start * (dest[origin.size - 1] / lastOrigin)
                }
                var startOrigin = 0f
                val endOrigin: Float
                var startDest = 0f
                val endDest: Float
                // Below the first entry, interpolation runs from the point (0, 0) up to the first
                // pair.
                if (insertIndex - 1 == -1) {
                    endOrigin = origin[0]
                    endDest = dest[0]
                } else {
                    startOrigin = origin[insertIndex - 1]
                    endOrigin = origin[insertIndex]
                    startDest = dest[insertIndex - 1]
                    endDest = dest[insertIndex]
                }
                result = Interpolator2.interpolate(startDest, endDest, startOrigin, endOrigin, absIn)
            }
            // The search used the magnitude, so the sign of start is restored here and -x maps to
            // the negation of x's result.
            return signum * result
        }
    }
}
