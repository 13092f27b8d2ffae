/*
 * Holds a cache size, a flag, three callbacks, a label and three ScrimColor flows as one value;
 * being a data class, it gets generated equals, hashCode and copy over all nine properties.
 */
package o

data class SequenceHolder(
    val cacheSize: CacheSize,
    val flag: Boolean,
    val callback: (String) -> kotlin.Unit,
    @JvmField val onStart: () -> kotlin.Unit,
    val onStop: () -> kotlin.Unit,
    val label: String,
    val first: TotalFlow<ScrimColor>,
    val second: TotalFlow<ScrimColor>,
    val third: TotalFlow<ScrimColor>,
) {
    /**
     * Replaces the generated toString, so the printed keys differ from the property names, though
     * each value is still interpolated in constructor order.
     */
    override fun toString(): String =
        "SequencesKt___SequencesKtminus1(ProtoBufTypeBuilder=$cacheSize, getPurchaseDetailsMap=$flag, " +
            "buildTransitiondefault=$callback, ChannelKtcollect1=$onStart, findIgnoreUnknownProperties=$onStop, " +
            "getCertificatePinner=$label, accessgetALLcp=$first, setIconSize=$second, " +
            "BuiltInFictitiousFunctionClassFactory=$third)"
}
