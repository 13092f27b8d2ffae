package com.raltabex.dto.support

/**
 * How to reach support, as KotshiSupportContactInfoJsonAdapter reads it; each field stays null when
 * the JSON lacks it.
 */
data class SupportContactInfo(
    val supportPhone: String? = null,
    val hours: String? = null,
    val supportEmail: String? = null,
    val privacyEmail: String? = null,
)
