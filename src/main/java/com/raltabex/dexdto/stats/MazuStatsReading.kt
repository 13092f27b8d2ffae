package com.raltabex.dexdto.stats

import com.raltabex.dto.StatsReading
import com.raltabex.dto.effortpoints.LeaderboardEffortPointData

/**
 * A rower's stats reading, as KotshiMazuStatsReadingJsonAdapter reads it: the four stroke values
 * are required, every other field defaults to zero, an empty workoutId, an empty list or null (as
 * in BikeStatsReading).
 */
data class MazuStatsReading(
    val strokeRate: Double,
    val avgStrokeRate: Double,
    val maxStrokeRate: Double,
    val strokeCount: Int,
    val strokes: List<Stroke> = emptyList(),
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
    override val subsegmentId: String? = null,
) : StatsReading {

    /** One stroke (KotshiMazuStatsReading_StrokeJsonAdapter): id, time and output are required. */
    data class Stroke(
        val id: Int,
        val secondsSincePedalingStart: Int,
        val output: Double,
        val strokeRate: Double? = null,
        val strokePace: Double? = null,
        val errors: List<StrokeError> = emptyList(),
    )

    /** A fault found in a stroke (KotshiMazuStatsReading_StrokeErrorJsonAdapter). */
    data class StrokeError(
        val type: String? = null,
    )
}
