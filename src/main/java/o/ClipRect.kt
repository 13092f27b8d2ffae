/*
 * Describes a horizontal span from start to end, with top, bottom, a vertical offset and a scale.
 * Its extension helpers, usable where a ClipRect is in scope, shift ints, packed pairs, bounds and
 * shapes by those fields.
 */
package o

data class ClipRect(
        val medium: Medium,
        val start: Int,
        val end: Int,
        val top: Int,
        val bottom: Int,
        val offset: Float,
        val scale: Float) {

    val width: Int
        get() = end - this.start

    /**
     * Clamps into start..end, then makes the value relative to start. For start 10 and end 50, an
     * input of 60 gives 40 and an input of 5 gives 0.
     */
    fun Int.coerceWithin(): Int =
            coerceIn(this@ClipRect.start, this@ClipRect.end) - this@ClipRect.start

    fun Long.adjustedBy(): Long =
            FloatPacker.pack(PackedFloats.first(this), PackedFloats.second(this) - this@ClipRect.offset)

    fun Int.minusTop(): Int = minus(top)

    fun Int.plusTop(): Int = plus(top)

    fun Float.plusOffset(): Float = plus(offset)

    fun Float.minusOffset(): Float = minus(offset)

    fun Int.plusStart(): Int = plus(start)

    fun Bounds.shiftBy(): Bounds =
            translate(FloatPacker.pack(0f, this@ClipRect.offset))

    fun MutableShape.shiftBy(): MutableShape =
            also { shape -> shape.translate(FloatPacker.pack(0f, this@ClipRect.offset)) }

    /**
     * Adds start to both halves of the packed int pair.
     */
    fun Long.shiftBy(): Long =
            IntPacker.pack(PackedInts.first(this).plusStart(),
                    PackedInts.second(this).plusStart())
}
