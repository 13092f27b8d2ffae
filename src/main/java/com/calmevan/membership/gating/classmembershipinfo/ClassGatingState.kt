package com.calmevan.membership.gating.classmembershipinfo

import android.os.Parcelable
import com.raltabex.protecteddto.membership.tiers.TierType
import kotlinx.parcelize.Parcelize

/** How a class is gated for the member: not at all, free, limited to a count, or exclusive to a tier. */
sealed class ClassGatingState : Parcelable {
    @Parcelize
    object NotGated : ClassGatingState()

    @Parcelize
    object AlwaysFree : ClassGatingState()

    @Parcelize
    object FreeForLimitedTime : ClassGatingState()

    @Parcelize
    object RequiresUpgradeToAppOneOrAbove : ClassGatingState()

    /** Open for a limited number of classes; limit() is the count the member has left. */
    @Parcelize
    data class Limited(val limit: Int) : ClassGatingState() {
        fun limit(): Int = limit
    }

    /** Only for members of requiredTier(). */
    @Parcelize
    data class Exclusive(val requiredTier: TierType) : ClassGatingState() {
        fun requiredTier(): TierType = requiredTier
    }
}
