package com.raltabex.dto.polaris

/**
 * A personalized plan's day, as KotshiPolarisPersonalizedPlanModuleItemJsonAdapter reads and writes
 * it. The adapter builds the no-argument instance, so every property defaults. The wire form has no
 * id; the day's slug stands for it.
 */
data class PolarisPersonalizedPlanModuleItem(
    val status: PersonalizedPlanItemStatus = PersonalizedPlanItemStatus.NOT_TAKEN,
    val daySlug: String = "",
    val recommendations: List<PersonalizedPlanRecommendation> = emptyList(),
    val badges: List<PolarisBadge>? = null,
    val cta: PersonalizedPlanCta? = null,
    val isLoading: Boolean = false,
) : PolarisPolymorphicDto {
    override val id: String
        get() = daySlug
}
