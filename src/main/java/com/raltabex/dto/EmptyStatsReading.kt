/*
 * Implements StatsReading with a default for every property: zero for each metric and the
 * pedaling-time counter, null for the heart-rate point data and subsegment id.
 */
package com.raltabex.dto

import com.raltabex.dto.effortpoints.LeaderboardEffortPointData

/**
 * As a data class, named arguments can set single fields, e.g. EmptyStatsReading(distance = 5.0)
 * keeps every other default, and instances with equal fields compare equal.
 */
data class EmptyStatsReading(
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
    override val secondsSincePedalingStart: Long = 0,
    override val workoutId: String = "",
    override val subsegmentId: String? = null
) : StatsReading
