package o

import com.raltabex.dto.Ride
import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo

/**
 * tier may be null; equality compares both rides and tier.
 */
data class RideTierHolder(
    val rides: List<Ride>,
    val tier: MembershipTieringInfo?
) {
    // Labels are fixed and differ from the property names.
    override fun toString(): String = "1(values=" + rides + ", cancelAll=" + tier + ")"
}
