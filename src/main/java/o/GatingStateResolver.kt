/*
 * Decides how a class is gated for a user from the class's content availability, its limited-ride
 * and free-for-limited-time flags, and the user's tier. Each public overload turns its inputs into
 * a ClassTieringInfo, a remaining paywall count and a tier type, then funnels into the
 * three-argument resolve. The remaining count is the membership limit minus the offset, floored at
 * zero, or null when either value is missing. The nullable overloads return NotGated when the
 * class info or tier is absent.
 */
package o

import com.calmevan.membership.gating.classmembershipinfo.ClassGatingState
import com.calmevan.membership.gating.model.ClassTieringInfo
import com.raltabex.dto.Ride
import com.raltabex.protecteddto.membership.gating.ContentAvailability
import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo
import com.raltabex.protecteddto.membership.tiers.TierType

public class GatingStateResolver @InjectConstructor constructor() {
    /**
     * Resolves the gating state of a ride, taking into account the ride's availability and the user's membership.
     */
    public fun resolve(
        ride: Ride,
        membership: MembershipTieringInfo
    ): ClassGatingState {
        val classTieringInfo = ride.toClassTieringInfo()
        // Remaining limit, or null when either the limit or the offset is unknown
        val paywallLimit = membership.limit?.let { limit ->
            membership.offset?.let { offset -> (limit - offset).coerceAtLeast(0) }
        }
        return resolve(
            classTieringInfo,
            paywallLimit,
            membership.tierType
        )
    }

    public fun resolve(
        availability: ContentAvailability,
        isLimitedRide: Boolean,
        isFreeForLimitedTime: Boolean,
        membership: MembershipTieringInfo
    ): ClassGatingState {
        // Delegates to the private helper, which builds the tiering info from the flags instead of
        // from a Ride.
        return resolveFromArgs(
            availability,
            isLimitedRide,
            isFreeForLimitedTime,
            membership
        )
    }

    private fun resolveFromArgs(
        availability: ContentAvailability,
        isLimitedRide: Boolean,
        isFreeForLimitedTime: Boolean,
        membership: MembershipTieringInfo
    ): ClassGatingState {
        val classTieringInfo = ClassTieringInfo(
            availability,
            isLimitedRide,
            isFreeForLimitedTime
        )
        // Same floor as the Ride overload: a limit of 3 with an offset of 5 gives 0, not -2.
        val paywallLimit = membership.limit?.let { limit ->
            membership.offset?.let { offset -> (limit - offset).coerceAtLeast(0) }
        }
        return resolve(
            classTieringInfo,
            paywallLimit,
            membership.tierType
        )
    }

    public fun resolveOrNotGated(
        ride: Ride,
        membership: MembershipTieringInfo?
    ): ClassGatingState {
        return resolveOrNotGated(
            ride.toClassTieringInfo(),
            membership?.let { info ->
                info.limit?.let { limit ->
                    info.offset?.let { offset -> (limit - offset).coerceAtLeast(0) }
                }
            },
            membership?.tierType
        )
    }

    public fun resolveOrNotGated(
        classInfo: ClassTieringInfo?,
        paywallLimit: Int?,
        tierType: TierType?
    ): ClassGatingState {
        // A missing tier makes the result NotGated even for exclusive content.
        if (classInfo == null || tierType == null) {
            return ClassGatingState.NotGated
        }
        return resolve(classInfo, paywallLimit, tierType)
    }

    public fun resolve(
        classInfo: ClassTieringInfo,
        paywallLimit: Int?,
        tierType: TierType
    ): ClassGatingState {
        // Branch order matters: exclusive content wins first, then a known limit on a limited
        // ride, then Default-tier rules.
        return when {
            classInfo.contentAvailability == ContentAvailability.EXCLUSIVE -> {
                ClassGatingState.Exclusive(tierType)
            }
            // A remaining count of 0 still yields Limited(0); a null count skips this branch.
            classInfo.contentAvailability == ContentAvailability.LIMITED && classInfo.isLimitedRide && paywallLimit != null -> {
                ClassGatingState.Limited(paywallLimit)
            }
            tierType == TierType.Default -> when {
                // LIMITED classes reach this point when they are not flagged as limited rides or
                // have no known limit.
                classInfo.contentAvailability == ContentAvailability.LIMITED -> when {
                    classInfo.isFreeForLimitedTime -> {
                        ClassGatingState.FreeForLimitedTime
                    }
                    else -> {
                        ClassGatingState.AlwaysFree
                    }
                }
                else -> {
                    // Default-tier users hit this for any availability other than EXCLUSIVE or
                    // LIMITED.
                    ClassGatingState.RequiresUpgradeToAppOneOrAbove
                }
            }
            else -> {
                // Non-Default tiers end here unless the class is exclusive or matched the Limited
                // branch.
                ClassGatingState.NotGated
            }
        }
    }
}
