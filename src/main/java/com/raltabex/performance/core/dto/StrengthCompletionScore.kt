package com.raltabex.performance.core.dto

/**
 * All the data in this file is for strength completion.
 * An overview of followed along movements vs. total possible movements during a class/activity.
 */

sealed interface StrengthCompletionScore {

    object Error : StrengthCompletionScore

    /**
     * isShowCompareSection defaults to true only when prevComparisonPercentage is set, but callers
     * may override it.
     */
    data class StrengthCompletionScoreModel(
        // Percentage value, ie 80 = 80%.
        val movementPercentage: Int,
        val followedAlongMovements: Int,
        val trackableMovements: Int,
        val untrackedMovements: Int,
        // Percentage value, ie 80 = 80%.
        val prevComparisonPercentage: Int?,
        val averageFollowAlongScore: Int?,
        val movementsTrackedTier: String?,
        val movementTrackerTierDisplayName: String?,
        val isShowCompareSection: Boolean = prevComparisonPercentage != null,
    ) : StrengthCompletionScore {
        /**
         * Declared outside the constructor, so equals, hashCode, copy and toString ignore it;
         * reading it before assignment throws UninitializedPropertyAccessException.
         */
        lateinit var compareScore: StrengthCompletionComparisonModel
    }
}
