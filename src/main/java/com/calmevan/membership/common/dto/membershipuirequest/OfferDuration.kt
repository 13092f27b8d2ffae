package com.calmevan.membership.common.dto.membershipuirequest

/**
 * The length of an offer, counted in [unit]s.
 */
data class OfferDuration(
    val length: Int,
    val unit: OfferDurationUnit
) {
    enum class OfferDurationUnit {
        MONTHS,
        DAYS
    }
}
