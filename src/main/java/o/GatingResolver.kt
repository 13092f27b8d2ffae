/*
 * Decides a class's gating state by passing the ride's tiering info, a position and the member's
 * tier to a GatingPolicy.
 */
package o

import com.calmevan.membership.gating.classmembershipinfo.ClassGatingState
import com.calmevan.membership.gating.model.ClassTieringInfo
import com.raltabex.dto.Ride
import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo
import com.raltabex.protecteddto.membership.tiers.TierType

fun resolve(policy: GatingPolicy, ride: ClassTieringInfo?, ridePosition: Int?, memberTier: TierType?): ClassGatingState {
    if (ride == null) return ClassGatingState.NotGated
    // Missing ride info or a missing tier returns NotGated before the policy is consulted.
    val effectiveTier = memberTier ?: return ClassGatingState.NotGated
    return policy.evaluate(ride, ridePosition, effectiveTier)
}

fun resolveRide(policy: GatingPolicy, ride: Ride, member: MembershipTieringInfo?): ClassGatingState {
    val tieringInfo = ride.toClassTieringInfo()
    // The position is classLimit minus classesTaken, floored at 0, and null if either is missing;
    // for example, 5 and 7 give 0.
    val index = member?.classLimit?.let { base ->
        member.classesTaken?.let { modulus ->
            (base - modulus).coerceAtLeast(0)
        }
    }
    return resolve(policy, tieringInfo, index, member?.tierType)
}
