/*
 * Groups a user's id with summary sections; each section is nullable, so any may be absent.
 */
package com.raltabex.dto

data class UserOverview(
        val id: String,
        val workoutCounts: OverviewWorkoutCounts?,
        val achievements: List<AchievementTemplate>?,
        val personalRecords: List<OverviewPersonalRecords>?,
        val streaks: Streaks?,
        val recentWorkouts: ListAPIResponse<Workout>?
)
