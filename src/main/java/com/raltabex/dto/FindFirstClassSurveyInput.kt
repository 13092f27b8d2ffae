/*
 * Carries a survey's answers as plain strings and lists, with a refresh flag that is false unless
 * the caller sets it.
 */
package com.raltabex.dto

data class FindFirstClassSurveyInput(
    val workoutPreferences: List<WorkoutPreference>,
    val music: List<String>,
    val weeklyWorkoutFrequency: String,
    val workoutLengthMinutes: String,
    val equipment: List<String>,
    val fitnessGoals: List<String>,
    val refresh: Boolean = false
) {
    /**
     * Pairs one workout type with its intensity, both kept as unchecked strings.
     */
    data class WorkoutPreference(
        val workoutType: String,
        val intensity: String
    )
}
