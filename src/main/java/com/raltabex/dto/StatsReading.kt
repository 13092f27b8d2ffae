/*
 * Declares the statistics each reading carries: current, average and maximum values for speed,
 * heart rate and power, along with distance, calories, total work, elapsed pedaling seconds and
 * optional segment, workout and heart-rate leaderboard data.
 */
package com.raltabex.dto

import com.raltabex.dto.effortpoints.LeaderboardEffortPointData

/**
 * Interface defining all of the statistics that come in on readings
 */
interface StatsReading {
    val distance: Double
    val secondsSincePedalingStart: Long
    val speed: Double
    val avgSpeed: Double
    val heartRate: Double
    val avgHeartRate: Double
    val maxHeartRate: Double
    val power: Double
    val avgPower: Double
    val maxPower: Double
    val calories: Double
    val totalWork: Double
    val subsegmentId: String?
    val workoutId: String?
    val hrPointData: LeaderboardEffortPointData?
    val maxSpeed: Double
}
