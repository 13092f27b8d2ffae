/*
 * Holds the fields of an end-workout response as one immutable value, grouping workout, device,
 * timing and pause details.
 */
package com.raltabex.dto

/**
 * Nullable properties default to null and may be omitted when constructing; every non-null
 * property must be passed explicitly.
 */
public data class EndWorkoutResponse(
    public val raltabexId: String? = null,
    public val isComplete: Boolean? = null,
    public val userId: String,
    public val metricsType: String? = null,
    public val created: Int,
    public val deviceTimeCreatedAt: Int,
    public val timezone: String? = null,
    public val hasPedalingMetrics: Boolean,
    public val hasLeaderboardMetrics: Boolean,
    public val platform: String,
    public val totalWork: Float,
    public val deviceType: String,
    public val id: String,
    public val fitnessDiscipline: String,
    public val workoutType: String,
    public val pauseTimeRemaining: Int? = null,
    public val isPaused: Boolean,
    public val pauseTimeElapsed: Int? = null,
)
