/*
 * Bundles browsed challenges with their type filter, optional next value and user fields.
 */
package com.raltabex.dto.challenges

/**
 * All properties default, so ChallengeBrowseData() builds an empty CURRENT-filtered instance.
 */
data class ChallengeBrowseData(
    val challenges: List<ChallengeItem> = emptyList(),
    val typeFilter: TypeFilter = TypeFilter.CURRENT,
    val next: ChallengeNext? = null,
    val userId: String = "",
    val userImage: String = ""
)
