/*
 * Holds one immutable snapshot of a bike workout's metrics and implements StatsReading. Every
 * field has a default, so a reading can be built from partial data. Bike-only values sit beside
 * the overridden shared ones, and appleStats updates the watch calorie pair.
 */
package com.raltabex.dto

import com.raltabex.dto.applegymkit.ApplePacketStats
import com.raltabex.dto.effortpoints.LeaderboardEffortPointData

/**
 * The Apple Watch calorie fields are kept apart from calories, so both sources can be shown side
 * by side.
 */
data class BikeStatsReading(
    val resistance: Double = 0.0,
    val avgResistance: Double = 0.0,
    val maxResistance: Double = 0.0,
    val cadence: Double = 0.0,
    val avgCadence: Double = 0.0,
    val maxCadence: Double = 0.0,
    val appleWatchActiveCalories: Double = 0.0,
    val appleWatchTotalCalories: Double = 0.0,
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
) : StatsReading {

    /**
     * copy leaves the receiver unchanged and carries every other field over, so callers must keep
     * the returned reading.
     */
    fun appleStats(stats: ApplePacketStats): BikeStatsReading = copy(
        appleWatchActiveCalories = stats.activeCalories,
        appleWatchTotalCalories = stats.totalCalories
    )
}
