/*
 * Value pair of a size and a timestamp, compared and hashed by both fields.
 */
package app

class SizeSample(private val sizeValue: Float, var timestamp: Long) {

    val size: Float
        get() = sizeValue

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SizeSample) return false

        // compareTo rather than == makes NaN equal to NaN and tells 0.0 from -0.0, matching
        // Float.hashCode.
        return sizeValue compareTo other.sizeValue == 0
                && timestamp == other.timestamp
    }

    override fun hashCode(): Int = sizeValue.hashCode() * 31 +
            timestamp.hashCode()

    override fun toString(): String {
        return "trimIndent(ProtoBufTypeBuilder=$sizeValue, " +
                "BuiltInFictitiousFunctionClassFactory=$timestamp)"
    }
}
