package app

import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Build

object LinearGradients {

    /**
     * Creates a [LinearGradient] shader between two packed points.
     *
     * Below API 26 every transparent color is replaced by its neighbouring colors with zero alpha,
     * and the stop of each inner transparent color is repeated to match.
     *
     * @param startX Packed start point
     * @param startY Packed end point
     * @param colors The colors of the gradient. At least two are required when colorStops is null.
     * @param colorStops One stop position per color, or null for evenly spaced colors.
     * @param tileMode Tile mode value, converted with toTileMode
     */
    @JvmStatic
    fun createLinearGradient(
        startX: Long,
        startY: Long,
        colors: List<ColorValue>,
        colorStops: List<Float>?,
        tileMode: Int
    ): Shader {
        // Fails with IllegalArgumentException before any color or stop is built.
        checkColorStops(colors, colorStops)

        val numTransparentPixels = countInnerZeroAlpha(colors)

        // startX packs the start point and startY the end point; each Long holds both coordinates.
        val x0 = PackedOffset.x(startX)
        val y0 = PackedOffset.y(startX)
        val x1 = PackedOffset.x(startY)
        val y1 = PackedOffset.y(startY)

        // Both calls take the same count so the color and stop arrays come out the same length.
        // E.g. [red, transparent, blue] below API 26 gives colors red, red at alpha 0, blue at
        // alpha 0, blue and stops 0, 0.5, 0.5, 1.
        val colorValues = buildColorInts(colors, numTransparentPixels)
        val stops = buildStops(colorStops, colors, numTransparentPixels)

        return LinearGradient(
            x0, y0,
            x1, y1,
            colorValues,
            stops,
            tileMode.toTileMode()
        )
    }

    /**
     * Number of inner colors (neither the first nor the last) with zero alpha.
     * Always 0 from API 26 on.
     */
    @JvmStatic
    fun countInnerZeroAlpha(colors: List<ColorValue>): Int {
        var numTransparentPixels = 0
        // From API 26 transparent colors are passed unchanged, so nothing is expanded.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Skips the first and last color, which are replaced one-for-one; an empty or
            // single-color list counts 0.
            for (i in 1 until colors.lastIndex) {
                if (ColorValue.alpha(colors[i].packedValue()) == 0.0f) {
                    numTransparentPixels++
                }
            }
        }

        return numTransparentPixels
    }

    /**
     * Converts the colors to ARGB ints.
     *
     * Below API 26 a transparent color becomes its neighbouring colors with zero alpha:
     * one entry for the first or last color, two entries for an inner color.
     */

    @JvmStatic
    fun buildColorInts(colors: List<ColorValue>, numTransparentPixels: Int): IntArray {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val size = colors.size
            return IntArray(size).apply {
                for (i in 0 until size) {
                    val color = colors[i]
                    val colorValue = color.packedValue()
                    this[i] = colorValue.toArgbInt()
                }
            }
        } else {
            // Each inner transparent color adds one extra entry; a transparent first or last color
            // does not.
            val finalColors = IntArray(colors.size + numTransparentPixels)
            var finalIndex = 0

            val lastIdx = colors.lastIndex

            for (i in colors.indices) {
                val color = colors[i]
                val colorValue = color.packedValue()

                if (ColorValue.alpha(colorValue) == 0.0f) {
                    if (i == 0) {
                        // the next color, made transparent
                        finalColors[finalIndex++] = ColorValue.copy(colors[1].packedValue(), 0.0f).toArgbInt()
                    } else if (i == lastIdx) {
                        // the previous color, made transparent
                        finalColors[finalIndex++] = ColorValue.copy(colors[i - 1].packedValue(), 0.0f).toArgbInt()
                    } else {

                        // the previous color, made transparent
                        finalColors[finalIndex++] = ColorValue.copy(colors[i - 1].packedValue(), 0.0f).toArgbInt()
                        // the next color, made transparent
                        finalColors[finalIndex++] = ColorValue.copy(colors[i + 1].packedValue(), 0.0f).toArgbInt()
                    }
                } else {
                    finalColors[finalIndex++] = colorValue.toArgbInt()
                }
            }
            return finalColors
        }
    }

    /** Stop positions matching the colors built by [buildColorInts]. */
    @JvmStatic
    fun buildStops(colorStops: List<Float>?, colors: List<ColorValue>, numTransparentPixels: Int): FloatArray? {
        // No entries were added, so stops map one-to-one; null stays null and LinearGradient
        // spaces the colors evenly.
        if (numTransparentPixels == 0) {
            return colorStops?.toFloatArray()
        } else {
            val stops = FloatArray(colors.size + numTransparentPixels)
            var finalIndex = 0

            // first stop, 0.0f without colorStops
            stops[finalIndex++] = colorStops?.get(0) ?: 0.0f

            // inner stops, repeated for transparent colors
            for (i in 1 until colors.size - 1) {
                val color = colors[i].packedValue()
                val stop = if (colorStops != null) {
                    colorStops[i]
                } else {
                    // Even spacing over the original colors, e.g. four colors give 1/3 and 2/3.
                    i / (colors.lastIndex.toFloat())
                }

                stops[finalIndex++] = stop

                // The second entry of an expanded transparent color gets the same stop, so each
                // fade to a neighbour ends at that position.
                if (ColorValue.alpha(color) == 0.0f) {
                    stops[finalIndex++] = stop
                }
            }

            // last stop, 1.0f without colorStops
            stops[finalIndex++] = colorStops?.get(colors.lastIndex) ?: 1.0f

            return stops
        }
    }

    /**
     * The stop count must equal the color count; without stops at least two colors are needed.
     */
    private fun checkColorStops(colors: List<ColorValue>, colorStops: List<Float>?) {
        if (colorStops == null) {
            if (colors.size < 2) {
                throw IllegalArgumentException("colors must have length of at least 2 if colorStops is omitted.")
            }
        } else if (colors.size != colorStops.size) {
            throw IllegalArgumentException("colors and colorStops arguments must have equal length.")
        }
    }
}
