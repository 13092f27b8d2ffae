/*
 * User preference values; omitted arguments default to UNDEFINED difficulty and no fitness goal.
 */
package com.raltabex.dto

import support.StringDecoder

data class UserPreferencesData(
    val difficultyLevel: WorkoutsDifficultyLevel = WorkoutsDifficultyLevel.UNDEFINED,
    val fitnessGoal: String? = null
) {
    init {
        StringDecoder.prepare(5021255059157789758L)
    }
}
