package com.raltabex.protecteddto.membership.onboarding

import com.raltabex.dto.ActivityTypeOption
import com.raltabex.protecteddto.membership.tiers.TierType

/**
 * One activity type option with its membership tier, as KotshiActivityTypeOptionWithTierJsonAdapter
 * reads it (option, then tier; both required) and UserActivityTypesWithTiers lists it.
 */
data class ActivityTypeOptionWithTier(val option: ActivityTypeOption, val tier: TierType) {
    // RecommendedTierDisciplines reads the two through these names.
    fun activityType(): ActivityTypeOption = option

    fun tierType(): TierType = tier
}
