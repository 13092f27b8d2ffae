package com.raltabex.dto.polaris

/** A personalized plan's call to action, as KotshiPersonalizedPlanCtaJsonAdapter reads and writes it (every field defaults). */
data class PersonalizedPlanCta(
    val text: String = "",
    val iconImageUrl: String? = null,
    val destinationUrl: String = ""
)
