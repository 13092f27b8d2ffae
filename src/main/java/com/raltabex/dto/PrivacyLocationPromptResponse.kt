package com.raltabex.dto

/**
 * Whether and how the location-privacy prompt shows for a member, as
 * KotshiPrivacyLocationPromptResponseJsonAdapter reads it; the prefilled slugs stay null when the
 * JSON lacks them.
 */
data class PrivacyLocationPromptResponse(
    val userId: String,
    val isUnderage: Boolean,
    val showPrivacyLocationModal: Boolean,
    val showDismissButton: Boolean,
    val countries: List<PrivacyLocationCountry>,
    val prefilledCountrySlug: String? = null,
    val prefilledSubregionSlug: String? = null,
)
