/*
 * Immutable policy record with a name, optional target and property, enabled and flag switches,
 * and a required ValueSource; every field except flow has a default.
 */
package o

internal data class RevalidationPolicy(
    internal val name: String = "",
    internal val target: TargetItem? = null,
    internal val property: PolicyProperty? = null,
    internal val enabled: Boolean = false,
    internal val flow: ValueSource<TargetItem>,
    internal val flag: Boolean = false
) {
    override fun toString(): String =
        "getMustRevalidate(setIconSize=$name, ProtoBufTypeBuilder=$target, BuiltInFictitiousFunctionClassFactory=$property, accessgetALLcp=$enabled, findIgnoreUnknownProperties=$flow, ChannelKtcollect1=$flag)"
}
