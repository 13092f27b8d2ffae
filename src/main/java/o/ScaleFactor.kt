/*
 * Packs two Float scales into one Long, with X's bits in the high 32 bits and Y's in the low 32.
 * The packed NaN pair marks an unspecified value, and both getters throw for it.
 */
package o

@kotlin.jvm.JvmInline
value class ScaleFactor(
    @PublishedApi
    internal val packedValue: Long
) {

    fun getScaleX(): Float {
        // The check compares raw bits, so only that exact packed pair counts as unspecified.
        if (packedValue == Unspecified) {
            throw IllegalStateException("ScaleFactor is unspecified".toString())
        } else {
            return Float.fromBits(packedValue.shr(32).toInt())
        }
    }

    fun getScaleY(): Float {
        if (packedValue == Unspecified) {
            throw IllegalStateException("ScaleFactor is unspecified".toString())
        } else {
            return Float.fromBits(packedValue.and(0xffffffffL).toInt())
        }
    }

    override fun toString(): String {
        return "ScaleFactor(${FloatMath.toDisplayString(getScaleX())}, ${FloatMath.toDisplayString(getScaleY())})"
    }

    companion object {
        @JvmField
        val Unspecified: Long = FloatMath.pack(Float.NaN, Float.NaN)
    }
}
