/*
 * Holds whether membership tiering is enabled and verified, plus optional tiering info.
 */
package app

import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo

data class MembershipTierState(
    val enabled: Boolean,
    val verified: Boolean,
    val info: MembershipTieringInfo?
) {
    /**
     * The printed labels differ from the property names.
     */
    override fun toString(): String =
        "HestiaLandingConnected(accessgetALLcp=" + enabled + ", ProtoBufTypeBuilder=" +
            verified + ", findIgnoreUnknownProperties=" + info + ")"
}
