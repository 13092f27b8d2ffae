package com.calmevan.subscriptions.dto

import com.raltabex.protecteddto.membership.tiers.TierType

import org.joda.time.DateTime

interface Subscription {
    val id: String
    val name: String
    val owner: SubscriptionUser
    val isActive: Boolean
    val costInCents: Int
    val currencyCode: String?
    val sharedUserSet: List<SubscriptionUser>
    val billingType: BillingType?
    val platform: BillingPlatform?
    val billingFrequency: BillingFrequency?
    val subscriptionType: SubscriptionType?

    data class Digital(
        override val id: String,
        override val name: String,
        override val owner: SubscriptionUser,
        override val isActive: Boolean,
        override val costInCents: Int = 0,
        override val currencyCode: String?,
        override val sharedUserSet: List<SubscriptionUser>,
        val userId: String,
        val isTrial: Boolean,
        val expirationDate: DateTime,
        override val billingType: BillingType?,
        override val platform: BillingPlatform? = null,
        override val billingFrequency: BillingFrequency? = null,
        val tierType: TierType? = null,
    ) : Subscription {
        override val subscriptionType: SubscriptionType?
            get() = null
    }

    data class Hardware(
        override val id: String,
        override val name: String,
        override val owner: SubscriptionUser,
        override val isActive: Boolean,
        override val costInCents: Int = 0,
        override val currencyCode: String?,
        override val sharedUserSet: List<SubscriptionUser>,
        override val subscriptionType: SubscriptionType?,
        val maxSharedUsers: Int = 1,
    ) : Subscription {
        override val billingType: BillingType
            get() = BillingType.RALTABEX_INTERNAL
        override val platform: BillingPlatform
            get() = BillingPlatform.RALTABEX

        // Never assigned, so hardware subscriptions report no billing frequency.
        override var billingFrequency: BillingFrequency? = null
            private set
    }
}
