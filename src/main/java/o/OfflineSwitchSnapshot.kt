/*
 * A value holder whose equals, hashCode and copy come from the data class over all nine
 * properties. Its toString prints them under labels that differ from the property names.
 */
package o

data class OfflineSwitchSnapshot(val id: Int, val labels: List<String>, @JvmField val count: Int, val size: Int, val ids: List<Int>, val index: Int, val weights: List<Int>, val offset: Int, val tags: List<String>) {
    override fun toString(): String =
        "ReachabilityReachabilityOfflineSwitchObserverExternalSyntheticLambda0(BuiltInFictitiousFunctionClassFactory=$id, accessgetALLcp=$labels, findIgnoreUnknownProperties=$count, setIconSize=$size, ProtoBufTypeBuilder=$ids, ChannelKtcollect1=$index, buildTransitiondefault=$weights, OverwritingInputMerger=$offset, getCertificatePinner=$tags)"
}
