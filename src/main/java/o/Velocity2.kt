package o

@JvmInline
value class Velocity2 internal constructor(private val packed: Long) {

    // x is stored in the high 32 bits, y in the low 32 bits
    val x: Float get() = Float.fromBits((packed shr 32).toInt())

    /**
     * The mask drops x's bits, so only y's raw float bits reach toInt.
     */
    val y: Float get() = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

    companion object {
        // One shared zero value, so zero() never packs anew.
        private val ZERO: Velocity2 = Velocity2(FloatPairPacker.pack(0.0f, 0.0f))

        fun zero(): Velocity2 = ZERO

        // Called by FloatPairPacker from Java, where a Velocity2 travels as its packed Long.
        @JvmStatic
        fun fromPackedValue(packed: Long): Long = packed
    }

    fun copy(
        x: Float = this.x,
        y: Float = this.y
    ): Velocity2 = Velocity2(FloatPairPacker.pack(x, y))

    operator fun minus(velocity2: Velocity2): Velocity2 =
        Velocity2(FloatPairPacker.pack(x - velocity2.x, y - velocity2.y))

    operator fun plus(velocity2: Velocity2): Velocity2 =
        Velocity2(FloatPairPacker.pack(x + velocity2.x, y + velocity2.y))

    operator fun times(value: Float): Velocity2 =
        Velocity2(FloatPairPacker.pack(x * value, y * value))

    override fun toString(): String = "($x, $y) px/sec"
}
