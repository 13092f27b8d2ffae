/*
 * Groups four required offer payloads: monthly and yearly for appOne and for appPlus.
 */
package com.calmevan.membership.common.dto.membershipuirequest

data class SubscriptionOffersPayload(
    val appOneMonthly: OfferDetailsPayload,
    val appOneYearly: OfferDetailsPayload,
    val appPlusMonthly: OfferDetailsPayload,
    val appPlusYearly: OfferDetailsPayload
)
