package o

@JvmInline
value class DpSize(val packedValue: Long) {
    companion object {
        /**
         * Zero packs a width and height of 0; Unspecified uses the same packing, and its packed
         * value marks "no size".
         */
        val Zero: DpSize = accessgetALLcp(Dp(0f), Dp(0f))
        val Unspecified: DpSize = accessgetALLcp(
            Dp.BuiltInFictitiousFunctionClassFactory.BuiltInFictitiousFunctionClassFactory(),
            Dp.BuiltInFictitiousFunctionClassFactory.BuiltInFictitiousFunctionClassFactory()
        )
    }

    // Width is stored in the upper 32 bits of the packed value.
    val width: Dp
        get() = if (packedValue != Unspecified.packedValue) {
            Dp(Float.fromBits((packedValue shr 32).toInt()))
        } else {
            // Reading width or height of Unspecified throws IllegalStateException instead of
            // returning a value.
            error("DpSize is unspecified")
        }

    // Height is stored in the lower 32 bits of the packed value.
    val height: Dp
        get() = if (packedValue != Unspecified.packedValue) {
            Dp(Float.fromBits((packedValue and 0xffffffffL).toInt()))
        } else {
            error("DpSize is unspecified")
        }

    /**
     * Returns a string representation of this [DpSize]
     */
    override fun toString(): String = when {
        // Unspecified is checked first because formatting its width or height would throw.
        packedValue != Unspecified.packedValue -> "$width x $height"
        else -> "DpSize.Unspecified"
    }
}
