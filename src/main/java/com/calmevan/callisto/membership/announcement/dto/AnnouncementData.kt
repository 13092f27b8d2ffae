package com.calmevan.callisto.membership.announcement.dto

import com.squareup.moshi.Json

/**
 * Holds one announcement read from JSON: country and currency codes, a charge date as a Long, and
 * new monthly and annual costs in cents as Int.
 */
data class AnnouncementData(
    @Json(name = "countryCode")
    val countryCode: String,
    @Json(name = "currencyCode")
    val currencyCode: String,
    @Json(name = "expectedNewPriceChargeDate")
    val expectedNewPriceChargeDate: Long,
    @Json(name = "newCostInCentsMonthly")
    val newCostInCentsMonthly: Int,
    @Json(name = "newCostInCentsAnnual")
    val newCostInCentsAnnual: Int
)
