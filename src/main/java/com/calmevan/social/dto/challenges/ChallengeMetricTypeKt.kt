/*
 * Maps every metric type to its analytics label; the exhaustive when forces a label for each new
 * value.
 */
@file:JvmName("ChallengeMetricTypeKt")

package com.calmevan.social.dto.challenges

val ChallengeMetricType.analyticsValue: String
    get() = when (this) {
        ChallengeMetricType.ActiveDays -> "Number of Days"
        ChallengeMetricType.Time -> "Time"
        ChallengeMetricType.Distance -> "Distance"
        ChallengeMetricType.WorkoutCount -> "Number of Workouts"
    }
