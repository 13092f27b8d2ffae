package com.raltabex.dto.challenges

import java.io.Serializable

/**
 * One tier of a challenge (its badge and the metric value that reaches it), as
 * KotshiChallengeTierJsonAdapter reads it; fields the JSON lacks keep these defaults.
 */
data class ChallengeTier(
    val id: String? = null,
    val title: String? = null,
    val detailedBadgeImageUrl: String? = null,
    val simpleBadgeImageUrl: String? = null,
    val metricValue: Float = 0.0f,
    val metricDisplayValue: String? = null,
    val metricDisplayUnit: String? = null,
    val hasReward: Boolean = false,
) : Serializable
