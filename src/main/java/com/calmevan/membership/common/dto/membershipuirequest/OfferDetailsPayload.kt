package com.calmevan.membership.common.dto.membershipuirequest

/**
 * One store offer as sent to the membership UI pages. Only costInCents, currency and
 * appStoreCountryCode are required; the adapter leaves the others null when absent.
 */
data class OfferDetailsPayload(
    val costInCents: Int,
    val offerCostInCents: Int?,
    val currency: String,
    val offerPhases: List<OfferPhase>?,
    val appStoreCountryCode: String,
    val offerDuration: OfferDuration?,
    val offerType: OfferType?
) {
    enum class OfferType {
        PAY_AS_YOU_GO,
        PAY_UP_FRONT,
        FREE,
        PHASED
    }
}
