package com.calmevan.membership.common.dto.membershipuirequest

/**
 * One phase of a phased offer. Every property may be absent from the JSON, so each defaults to
 * null.
 */
data class OfferPhase(
    val offerType: OfferPhaseType? = null,
    val offerCostInCents: Int? = null,
    val offerDuration: OfferDuration? = null
) {
    enum class OfferPhaseType {
        PAY_AS_YOU_GO,
        PAY_UP_FRONT,
        FREE
    }
}
