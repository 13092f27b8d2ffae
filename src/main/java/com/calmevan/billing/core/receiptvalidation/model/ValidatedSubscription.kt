/*
 * Holds one subscription's state as an immutable value: who owns and shares it, its purchase and
 * expiry times, trial and active flags, its price and locale, and optional billing, tier and
 * platform classifications.
 */
package com.calmevan.billing.core.receiptvalidation.model

import com.calmevan.subscriptions.dto.BillingFrequency
import com.calmevan.subscriptions.dto.BillingPlatform
import com.calmevan.subscriptions.dto.BillingType
import com.calmevan.subscriptions.dto.SubscriptionUser
import com.raltabex.protecteddto.membership.tiers.TierType
import org.joda.time.DateTime

/**
 * As a data class, equality, hashing and copy use every constructor property, so two instances
 * differing only in shared users or status text are unequal. The currency, billing type, billing
 * frequency, tier and platform may be null, while the cost is always a whole number of cents.
 */
data class ValidatedSubscription(
    val subscriptionId: String,
    val name: String,
    val owner: SubscriptionUser,
    val userId: String,
    val isActive: Boolean,
    val sharedUserSet: List<SubscriptionUser>,
    val originalPurchaseDate: DateTime,
    val isTrial: Boolean,
    val expirationDate: DateTime,
    val currencyCode: String?,
    val costInCents: Int,
    val countryCode: String,
    val statusText: String,
    val billingType: BillingType?,
    val billingFrequency: BillingFrequency?,
    val tierType: TierType?,
    val platform: BillingPlatform?
)
