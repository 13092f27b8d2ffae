package com.calmevan.inclass.common.packets.dto

import com.raltabex.dto.circuits.GymWorkoutData
import com.raltabex.dto.effortpoints.LeaderboardEffortPointData

/**
 * One metrics sample of a workout as it is uploaded in packet batches (see [BulkZalvoFenBody] and
 * [PacketBatchPostPayload]); KotshiPacketJsonAdapter reads and writes it under snake_case keys.
 * Only the offset from the workout's start is required; a metric the device did not report is
 * null. The fields that the JSON may leave out default to null, as the adapter's copy expects.
 */
data class Packet(
    val secondsOffsetFromStart: Int,
    val calories: Double?,
    val heartRate: Double?,
    val elevation: Double? = null,
    val altitude: Double? = null,
    val speed: Double? = null,
    val distance: Double? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val accuracy: Float? = null,
    val cadence: Int? = null,
    val incline: Double? = null,
    val totalWork: Double? = null,
    val averageSpeed: Double? = null,
    val maxSpeed: Double? = null,
    val averageHeartRate: Double?,
    val maxHeartRate: Double?,
    val heartRatePointData: LeaderboardEffortPointData?,
    val subsegmentId: String?,
    val averageCadence: Double? = null,
    val maxCadence: Int? = null,
    val averageIncline: Double? = null,
    val maxIncline: Double? = null,
    val power: Double? = null,
    val averagePower: Double? = null,
    val maxPower: Double? = null,
    val gymWorkoutData: List<GymWorkoutData>? = null,
    val totalRepetitions: Int? = null,
)
