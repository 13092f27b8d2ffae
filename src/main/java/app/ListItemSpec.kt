/*
 * Data holder for a titled list section. Title and subtitle satisfy TitledListItem. The other
 * properties carry an optional caption and footer, entries, a count, a limit, flags and optional
 * tiering info.
 */
package app

import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo

data class ListItemSpec(
    override val title: String,
    override val subtitle: String,
    val caption: String?,
    val footer: String? = null,
    val count: Int,
    val items: List<ListEntry>,
    val limit: Int,
    val enabled: Boolean = false,
    val flag: Boolean? = null,
    val info: MembershipTieringInfo? = null

) : TitledListItem {
    /**
     * Prints each property under the fixed labels written here instead of its property name;
     * equality and copy are unaffected.
     */
    override fun toString(): String =
        "joinToStringWithSeparator(ProtoBufTypeBuilder=$title, getCertificatePinner=$subtitle, " +
            "getPurchaseDetailsMap=$caption, ChannelKtcollect1=$footer, setIconSize=$count, " +
            "accessgetALLcp=$items, findIgnoreUnknownProperties=$limit, buildTransitiondefault=$enabled, " +
            "OverwritingInputMerger=$flag, BuiltInFictitiousFunctionClassFactory=$info)"
}
