/*
 * Maps TierType values to MembershipPlan: only App and AppPlus have a plan, and every other tier
 * yields null.
 */
package common

import com.raltabex.protecteddto.membership.tiers.TierType

val TierType.membershipPlan
    get() = when(this) {
        TierType.App -> MembershipPlan.App
        TierType.AppPlus -> MembershipPlan.AppPlus
        else -> null
    }

val TierType.isApp get() = this == TierType.App
