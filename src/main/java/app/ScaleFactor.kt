package app

import androidx.compose.ui.util.packFloats

@JvmInline
value class ScaleFactor(val packedValue: Long) {

    // The horizontal scale is stored in the upper 32 bits
    val scaleX: Float
        inline get() {
            // Equality compares the packed Long bits, so the NaN pattern in Unspecified still
            // matches even though NaN != NaN. Reading either axis of Unspecified throws
            // IllegalStateException.
            check(this != Unspecified) { "ScaleFactor is unspecified" }
            return Float.fromBits((packedValue shr 32).toInt())
        }

    // The vertical scale is stored in the lower 32 bits
    val scaleY: Float
        inline get() {
            check(this != Unspecified) { "ScaleFactor is unspecified" }
            return Float.fromBits((packedValue and 4294967295L).toInt())
        }

    override fun toString(): String {
        return "ScaleFactor(${formatFloat(scaleX)}, ${formatFloat(scaleY)})";
    }

    companion object {
        val Unspecified: ScaleFactor = ScaleFactor(packFloats(Float.NaN, Float.NaN))
    }
}
