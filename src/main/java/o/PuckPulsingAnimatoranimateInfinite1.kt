/*
 * Holds eight values as an immutable data record, and its toString prints each of them under a key
 * that differs from the property name, in declaration order.
 */
package o

data class PuckPulsingAnimatoranimateInfinite1(
    val text: String,
    val subtext: String,
    val number: Int,
    val flag: Boolean,
    val label: String,
    val option: OptionalField,
    val extraOption: OptionalField?,
    val entries: List<Entry>?
) {

    /**
     * Nullable values print as null, so the printed form lists all eight keys whatever is set.
     */
    override fun toString(): String =
        "PuckPulsingAnimatoranimateInfinite1(buildTransitiondefault=" + text +
            ", findIgnoreUnknownProperties=" + subtext +
            ", ChannelKtcollect1=" + number +
            ", ProtoBufTypeBuilder=" + flag +
            ", BuiltInFictitiousFunctionClassFactory=" + label +
            ", accessgetALLcp=" + option +
            ", setIconSize=" + extraOption +
            ", OverwritingInputMerger=" + entries + ")"
}
