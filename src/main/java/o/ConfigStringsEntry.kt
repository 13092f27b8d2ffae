/*
 * Holds six string values, the last three optional, as one immutable value compared and copied by
 * content.
 */
package o

/**
 * Equality, hashCode, copy and component functions come from all six constructor properties; the
 * overridden toString concatenates them, so a null optional value prints as the text null.
 */
data class ConfigStringsEntry(
    val first: String,
    val second: String,
    val third: String,
    val fourth: String?,
    val fifth: String?,
    val sixth: String?
) {
    // The labels in this output do not follow the property names.
    override fun toString(): String =
        "KMutableProperty1DefaultImpls(accessgetALLcp=" + first +
            ", OverwritingInputMerger=" + second +
            ", ProtoBufTypeBuilder=" + third +
            ", findIgnoreUnknownProperties=" + fourth +
            ", BuiltInFictitiousFunctionClassFactory=" + fifth +
            ", setIconSize=" + sixth + ")"
}
