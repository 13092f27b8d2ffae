package app

// x is kept in the high 32 bits and y in the low 32 bits of the packed value
@JvmInline
value class PackedRadius(private val packedValue: Long) {
    /**
     * toInt keeps the low 32 bits, so sign extension from shr cannot change x's bits.
     */
    val x: Float
        get() = Float.fromBits((packedValue shr 32).toInt())

    val y: Float
        get() = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())

    override fun toString(): String {
        // Float equality is used, so NaN never matches and prints in the elliptical form.
        return if (x == y) {
            "CornerRadius.circular(${
            x.toStringAsFixed(
                1
            )
            })"
        } else {
            "CornerRadius.elliptical(${
            x.toStringAsFixed(
                1
            )
            }, ${
            y.toStringAsFixed(
                1
            )
            })"
        }
    }

    companion object {
        val Zero: PackedRadius = packedRadius(0.0f)
    }
}
