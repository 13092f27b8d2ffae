/*
 * Maps APP_ONE and APP_PLUS tiers to their AppMembership trackers, any other tier to null, and
 * flags only APP_ONE as the base tier.
 */
@file:JvmName("TierTypeExtensions")

package app

import com.raltabex.protecteddto.membership.tiers.TierType

fun TierType.trackerFor() =
    when {
        this == TierType.APP_ONE -> AppMembership.AppOne
        this == TierType.APP_PLUS -> AppMembership.AppPlus
        else -> null
    }

fun TierType.isBaseTier() = when (this) {
    TierType.APP_ONE -> true
    else -> false
}
