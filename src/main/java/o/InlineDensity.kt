/*
 * Packs a density and a font scale into one Long, so the pair can travel as a single primitive
 * value. The raw float bits of density fill the upper 32 bits and those of fontScale the lower 32,
 * and the two getters undo that split.
 */
package o

@JvmInline
value class InlineDensity(
    val packedValue: Long
) {

    /**
     * The mask keeps a sign-extended fontScale, such as a negative value whose raw bits set the
     * top bit, from overwriting the density half.
     */
    constructor(density: Float, fontScale: Float) : this(
        (density.toRawBits().toLong() shl 32) or (fontScale.toRawBits().toLong() and 0xFFFFFFFFL)
    )

    constructor(density: DensityInfo) : this(density.density, density.fontScale)

    val density: Float
        get() = Float.fromBits((packedValue shr 32).toInt())

    val fontScale: Float
        get() = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())

    override fun toString(): String {
        return "InlineDensity(" +
                "density=$density, " +
                "fontScale=$fontScale" +
                ")"
    }

    companion object {
        /**
         * Both halves hold the same NaN bit pattern, so two unspecified values compare equal
         * through packedValue, even though NaN != NaN as floats.
         */
        val unspecified = InlineDensity(Float.NaN, Float.NaN)
    }
}
