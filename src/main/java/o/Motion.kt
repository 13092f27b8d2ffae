package o

/**
 * Packs x and y into one Long, usually with no boxing.
 */
@JvmInline
internal value class Motion(val packedValue: Long) {

    /**
     * The x component, stored as float bits in the high 32 bits of [packedValue].
     */
    val x: Float
        get() = Float.fromBits((packedValue shr 32).toInt())

    /**
     * The y component, stored as float bits in the low 32 bits of [packedValue].
     */
    val y: Float
        get() = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())
}
