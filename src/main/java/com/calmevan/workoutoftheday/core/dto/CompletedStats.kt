/*
 * Immutable record linking a workout id to nullable heart rate, calories and score, plus a
 * required ZoneScore.
 */
package com.calmevan.workoutoftheday.core.dto

data class CompletedStats(
    val avgHeartRate: Double?,
    val calories: Double?,
    val striveScore: Double?,
    val workoutId: String,
    val zoneScore: ZoneScore
)
