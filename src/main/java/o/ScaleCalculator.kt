package o

import kotlin.math.max
import kotlin.math.min

object ScaleCalculator {
    /**
     * Calculate the maximum sample size for a given source rectangle dimension (srcWidth / srcHeight) and destination dimensions(dstWidth / dstHeight)
     * for the given scaleType.
     */
    @JvmStatic
    fun sampleSize(
        srcWidth: Int,
        srcHeight: Int,
        dstWidth: Int,
        dstHeight: Int,
        scaleType: ScaleType
    ): Int {
        // Integer division, then rounding down to a power of two: src 1000, dst 300 gives 3, then
        // 2. A zero destination dimension throws ArithmeticException.
        val widthRatio = Integer.highestOneBit(srcWidth / dstWidth)
        val heightRatio = Integer.highestOneBit(srcHeight / dstHeight)
        return when (scaleType) {
            // The smaller ratio keeps both sampled sides at least as large as the destination.
            ScaleType.FILL -> min(widthRatio, heightRatio)
            ScaleType.FIT -> max(widthRatio, heightRatio)
        }.coerceAtLeast(1)
    }

    /**
     * Calculate the scale factor for a source rectangle (lengths width, height) to destination rectangle dimensions (dstWidth, dstHeight)
     * for the given scaleType.
     */
    @JvmStatic
    fun scaleFactor(
        srcWidth: Int,
        srcHeight: Int,
        dstWidth: Int,
        dstHeight: Int,
        scaleType: ScaleType
    ): Double {
        val widthRatio = dstWidth.toDouble() / srcWidth
        val heightRatio = dstHeight.toDouble() / srcHeight
        return when (scaleType) {
            // For 200x100 into 100x100, the ratios are 0.5 and 1.0: FILL gives 1.0 and FIT gives
            // 0.5.
            ScaleType.FILL -> max(widthRatio, heightRatio)
            ScaleType.FIT -> min(widthRatio, heightRatio)
        }
    }

    /**
     * Same rules, but zero source sizes give Infinity or NaN instead of throwing.
     */
    @JvmStatic
    fun scaleFactor(
        srcWidth: Double,
        srcHeight: Double,
        dstWidth: Double,
        dstHeight: Double,
        scaleType: ScaleType
    ): Double {
        val widthRatio = dstWidth / srcWidth
        val heightRatio = dstHeight / srcHeight
        return when (scaleType) {
            ScaleType.FILL -> max(widthRatio, heightRatio)
            ScaleType.FIT -> min(widthRatio, heightRatio)
        }
    }
}
