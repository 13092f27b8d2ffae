/*
 * Holds an eligibility flag plus nullable offer details: id, name, amount and its type, duration
 * and its unit, membership type.
 */
package com.raltabex.dto

import support.StringDecoder

data class PromotionsResponse(
    val isEligible: Boolean,
    val offerId: String?,
    val offerName: String?,
    val amount: Double?,
    val amountType: String?,
    val duration: Int?,
    val durationUnit: String?,
    val membershipType: String?
) {
    init { StringDecoder.initialize(-5118206131134328208L) }
}
