package com.raltabex.dto

import com.raltabex.dto.effortpoints.LeaderboardEffortPointData

/**
 * Model to contain various stats for Tread
 */
data class TreadStatsReading(
    val incline: Double = 0.0,
    val avgIncline: Double = 0.0,
    val maxIncline: Double = 0.0,
    val elevation: Double = 0.0,
    val isManual: Boolean = false,
    override val power: Double = 0.0,
    override val avgPower: Double = 0.0,
    override val maxPower: Double = 0.0,
    override val speed: Double = 0.0,
    override val avgSpeed: Double = 0.0,
    override val maxSpeed: Double = 0.0,
    override val distance: Double = 0.0,
    override val totalWork: Double = 0.0,
    override val calories: Double = 0.0,
    override val heartRate: Double = 0.0,
    override val avgHeartRate: Double = 0.0,
    override val maxHeartRate: Double = 0.0,
    override val hrPointData: LeaderboardEffortPointData? = null,
    override val secondsSincePedalingStart: Long = 0L,
    override val workoutId: String = "",
    override val subsegmentId: String? = null
): StatsReading
