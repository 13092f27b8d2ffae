package com.calmevan.membership.common.data

import android.os.Parcelable
import com.calmevan.billing.core.model.BillingProvider
import com.raltabex.protecteddto.membership.tiers.TierType
import kotlinx.parcelize.Parcelize

/**
 * A membership as the membership screens show it: one the user owns (with the upsells it
 * offers) or one shared with the user by its owner.
 */
sealed class Membership : Parcelable {
    abstract val id: String
    abstract val longName: String
    abstract val shortName: String
    abstract val isActive: Boolean
    abstract val billingProvider: BillingProvider
    abstract val frequency: BillingFrequency
    abstract val linkToBillingProvider: LinkToBillingProvider
    abstract val tierType: TierType?
    abstract val isTrial: Boolean

    @Parcelize
    data class OwnedMembership(
        override val id: String,
        override val longName: String,
        override val shortName: String,
        override val isActive: Boolean,
        override val billingProvider: BillingProvider,
        override val frequency: BillingFrequency,
        override val linkToBillingProvider: LinkToBillingProvider,
        val upsells: List<Upsell>,
        override val tierType: TierType?,
        override val isTrial: Boolean,
        val sharedUserCount: Int,
        val assetUrlSlug: String,
    ) : Membership()

    @Parcelize
    data class SharedMembership(
        override val id: String,
        override val longName: String,
        override val shortName: String,
        override val isActive: Boolean,
        override val billingProvider: BillingProvider,
        override val frequency: BillingFrequency,
        override val linkToBillingProvider: LinkToBillingProvider,
        override val tierType: TierType?,
        override val isTrial: Boolean,
        val sharedByOwnerUserName: String?,
    ) : Membership()

    enum class BillingFrequency {
        None,
        Monthly,
        Yearly,
    }

    /** Where the user manages the membership's billing, if the app can link there. */
    sealed class LinkToBillingProvider : Parcelable {
        @Parcelize
        object None : LinkToBillingProvider()

        @Parcelize
        data class GooglePlay(val productId: String?) : LinkToBillingProvider()
    }

    /** An offer to change the membership. */
    sealed class Upsell : Parcelable {
        sealed class SwitchToYearly : Upsell() {
            @Parcelize
            object ForAppOne : SwitchToYearly()

            @Parcelize
            object ForAppPlus : SwitchToYearly()
        }

        @Parcelize
        object AppToAppPlus : Upsell()
    }
}
