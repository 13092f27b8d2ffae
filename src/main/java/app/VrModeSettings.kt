/*
 * Holds one immutable record of ten values; as a data class it gets equals, hashCode, copy and
 * componentN from these constructor properties, while toString is overridden.
 */
package app

/**
 * Only count, level and tag may be null, and toString then prints them as the text null.
 */
data class VrModeSettings(val code: Int, val name: String, val label: String, val mode: Int, val size: Int, val timestamp: Long, val enabled: Boolean, val count: Int?, val level: Int?, val tag: String?) {

    // The labels in this text do not match the property names.
    override fun toString(): String =
        "setVrModeEnabled(accessgetALLcp=$code, ChannelKtcollect1=$name, getPurchaseDetailsMap=$label, OverwritingInputMerger=$mode, setIconSize=$size, buildTransitiondefault=$timestamp, BuiltInFictitiousFunctionClassFactory=$enabled, findIgnoreUnknownProperties=$count, ProtoBufTypeBuilder=$level, getCertificatePinner=$tag)"
}
