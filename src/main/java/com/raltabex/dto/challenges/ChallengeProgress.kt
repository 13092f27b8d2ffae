package com.raltabex.dto.challenges

import java.io.Serializable

/**
 * A member's progress in a challenge: the tier reached and the next one, as
 * KotshiChallengeProgressJsonAdapter reads it; fields the JSON lacks keep these defaults.
 */
data class ChallengeProgress(
    val hasJoined: Boolean = false,
    val metricValue: Float = 0.0f,
    val metricDisplayUnit: String? = null,
    val metricDisplayValue: String? = null,
    val metricDisplayValueToNextTier: String? = null,
    val metricDisplayUnitToNextTier: String? = null,
    val currentTier: ChallengeTier? = null,
    val nextTier: ChallengeTier? = null,
) : Serializable
