package o

// Packs the pivot fractions into one Long: x in the high 32 bits, y in the low 32 bits.
@kotlin.jvm.JvmInline
value class TransformOrigin
@kotlin.PublishedApi
internal constructor(@kotlin.PublishedApi internal val packedValue: Long) {

    inline fun getx(): Float {
        // Shifting right by 32 and then truncating keeps only the high half, which holds x.
        return java.lang.Float.intBitsToFloat((packedValue shr 32).toInt())
    }

    inline fun gety(): Float {
        // toInt() keeps only the low 32 bits, which hold y.
        return java.lang.Float.intBitsToFloat(packedValue.toInt())
    }

    companion object {

        private val Center = TransformOriginFactory.create(0.5f, 0.5f)

        fun getCenter() = Center
    }
}
