/*
 * Carries a challenge's image URL, descriptions and tier list, each defaulting to empty.
 */
package com.raltabex.dto.challenges

data class ChallengeDetail(
    val backgroundImageUrl: String = "",
    val detailedDescription: String = "",
    val fullCriteriaDescription: String = "",
    val tiers: List<ChallengeTier> = emptyList()
)
