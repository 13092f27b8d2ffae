/*
 * Describes a linear gradient and turns it into an Android Shader once a drawing size is known.
 * createShader resolves the packed start and end offsets against that size, where an infinite
 * coordinate stands for the full width or height, and passes everything to GradientShaders.
 * equals, hashCode and toString all cover colors, stops, both offsets and the tile mode, so equal
 * specs compare and hash alike.
 */
package o

import android.graphics.Shader

// A linear gradient given by colors, optional stops, packed start and end offsets and a tile mode.
class LinearGradientSpec(
    private val colors: List<ShaderColor>,
    private val stops: List<Float>?,
    private val start: Long,
    private val end: Long,
    private val tileMode: Int
    ) : ShaderFactory() {
    /**
     * Worked example: an end of (+infinity, 0) on a 200 by 100 size resolves to (200, 0), so the
     * gradient runs to the right edge. Finite coordinates are used unchanged.
     */
    override fun createShader(size: Long): Shader {

        return GradientShaders.createGradientShader(
            OffsetUtils.pack(
                if (PackedOffsets.x(start) == Float.POSITIVE_INFINITY)  PackedSizes.width(size) else PackedOffsets.x(start),
                if (PackedOffsets.y(start) == Float.POSITIVE_INFINITY)  PackedSizes.height(size) else PackedOffsets.y(start)
            ),
            OffsetUtils.pack(
                if (PackedOffsets.x(end) == Float.POSITIVE_INFINITY) PackedSizes.width(size) else PackedOffsets.x(end),
                if (PackedOffsets.y(end) == Float.POSITIVE_INFINITY)  PackedSizes.height(size) else PackedOffsets.y(end)
            ),
            this.colors,
            this.stops,
            tileMode
        )
    }

    /**
     * Offsets and tile modes are compared through their helper functions rather than by comparing
     * the fields directly.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LinearGradientSpec) return false
        val gradient = other
        if (colors != gradient.colors) return false
        if (stops != gradient.stops) return false
        if (!PackedOffsets.equalsLong(start, gradient.start)) return false
        if (!PackedOffsets.equalsLong(end, gradient.end)) return false
        if (!TileModes.equals(tileMode, gradient.tileMode)) return false
        return true
    }

    /**
     * Combines the fields in the same order as equals, using the usual multiplier 31. A null stops
     * list contributes 0.
     */
    override fun hashCode(): Int {
        val subKeyInt = colors.hashCode() * 31 + (stops?.hashCode() ?: 0)
        val startHash = PackedOffsets.hash(start)
        val endHash = PackedOffsets.hash(end)
        val subKeyLong = subKeyInt * 31 + startHash
        return (subKeyLong * 31 + endHash) * 31 +
                (TileModes.hashDispatch(arrayOf<Any?>(tileMode), 1917056595, -1917056594, tileMode) as Int)
    }

    /**
     * Offsets that OffsetUtils.isSpecified rejects are left out of the text. Each included part
     * ends in ", " so the tile mode always closes the list.
     */
    override fun toString(): String {
        val startString =
            if (OffsetUtils.isSpecified(start)) "start=" + PackedOffsets.str(start) + ", " else ""
        val endString =
            if (OffsetUtils.isSpecified(end)) "end=" + PackedOffsets.str(end) + ", " else ""
        return "LinearGradient(" +
                "colors=$colors, " +
                "stops=$stops, " +
                startString +
                endString +
                "tileMode=${TileModes.name(tileMode)}" +
                ")"
    }

}
