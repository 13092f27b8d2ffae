package o

import androidx.compose.ui.unit.TextUnitType

/**
 * A text size packed into a [Long]: the unit type is stored in bits 32-39 and the float value in
 * the low 32 bits.
 */
@kotlin.jvm.JvmInline
value class TextUnit internal constructor(internal val packedValue: Long) {
    override fun toString(): String {
        return when (unitType) {
            TextUnitType.Unspecified -> "Unspecified"
            TextUnitType.Sp -> "$value.sp"
            TextUnitType.Em -> "$value.em"
            else -> "Invalid"
        }
    }

    /** The unit type bits of [packedValue], still in place. */
    val typeMask: Long
        get() = packedValue and 0xFF_0000_0000

    val unitType: TextUnitType
        get() = unitTypes[(typeMask ushr 32).toInt()]

    /**
     * 4294967296 is 1 shl 32, so this holds only when the type bits select index 1 of unitTypes,
     * which is Sp.
     */
    val isSp: Boolean
        get() = typeMask == 4294967296L

    /**
     * Reads the low 32 bits as raw IEEE 754 float bits rather than converting an integer.
     */
    val value: Float
        get() = Float.fromBits((packedValue and 0xFFFFFFFF).toInt())

    companion object {
        // The array index equals the type bits, so this order must match the packed encoding.
        @JvmField
        val unitTypes = arrayOf(
            TextUnitType.Unspecified,
            TextUnitType.Sp,
            TextUnitType.Em
        )

        val Unspecified: TextUnit = pack(0L, Float.NaN)
    }
}

/** The type bits (see typeMask) joined with the value's float bits in the low 32 bits (see value). */
private fun pack(unitType: Long, v: Float): TextUnit = TextUnit(unitType or (v.toBits().toLong() and 0xFFFFFFFFL))
