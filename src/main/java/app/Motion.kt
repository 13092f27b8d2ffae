package app

// Two floats packed into one long: x in the high 32 bits, y in the low 32 bits.
@JvmInline
public value class Motion(private val packedValue: Long) {

    public val x: Float
        get() = Float.fromBits((packedValue shr 32).toInt())

    /**
     * Only the low 32 bits are kept before they are read back as float bits.
     */
    public val y: Float
        get() = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())
}
