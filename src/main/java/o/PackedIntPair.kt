/*
 * Reads a Long as two Ints using shifts and masks. The value class members delegate to companion
 * functions that take the raw Long.
 */
package o

/** Two Ints packed into one Long: the high 32 bits hold [first], the low 32 bits hold [second]. */
@JvmInline
value class PackedIntPair(val packedValue: Long) {
    val first: Int  get() = high(packedValue)
    val second: Int  get() = low(packedValue)

    fun toPackedLong(): Long = packedValue

    override fun toString(): String = toPairString(packedValue)
    override fun hashCode(): Int = hashOf(packedValue)
    override fun equals(other: Any?): Boolean = equalsPacked(packedValue, other)

    companion object {
        fun wrap(packedValue: Long): PackedIntPair = PackedIntPair(packedValue)

        fun identity(packedValue: Long): Long = packedValue

        fun sameValue(first: Long, second: Long): Boolean = first == second

        // ushr shifts in zeros, so a negative Long still gives its top 32 bits unchanged as the
        // Int.
        fun high(packedValue: Long): Int = (packedValue ushr 32).toInt()

        // The mask keeps the low 32 bits, and toInt reads bit 31 as the sign, so a low half of
        // 0xFFFFFFFF gives -1.
        fun low(packedValue: Long): Int = (packedValue and 0xFFFF_FFFF).toInt()

        fun first(packedValue: Long): Int = high(packedValue)

        fun second(packedValue: Long): Int = low(packedValue)

        // Halves left out are taken from packedValue.
        fun pack(packedValue: Long, first: Int = high(packedValue), second: Int = low(packedValue)): Long =
            packInts(first, second)

        fun toPairString(packedValue: Long): String =
            "(${high(packedValue)}, ${low(packedValue)})"

        fun hashOf(packedValue: Long): Int = packedValue.hashCode()

        // A bare Long with the same bits is never equal, because other must be a PackedIntPair.
        fun equalsPacked(packedValue: Long, other: Any?): Boolean =
            other is PackedIntPair && packedValue == other.packedValue

        // The two arguments bind to packedValue and first, both 0, and second defaults to low(0),
        // which is also 0.
        val zero: Long = pack(0, 0)
    }
}
