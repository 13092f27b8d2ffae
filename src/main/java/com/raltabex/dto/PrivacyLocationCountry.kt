package com.raltabex.dto

/**
 * A country of the location-privacy prompt, with its subregions, as
 * KotshiPrivacyLocationCountryJsonAdapter reads it.
 */
data class PrivacyLocationCountry(
    val displayName: String,
    val slug: String,
    val impacted: Boolean,
    val subregionType: PrivacyLocationSubregionType?,
    val subregions: List<PrivacyLocationSubregion>,
)
