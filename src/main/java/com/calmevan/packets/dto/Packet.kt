package com.calmevan.packets.dto

import com.raltabex.dto.FinalPacket
import com.raltabex.dto.effortpoints.LeaderboardEffortPointData
import database.PelotonPacket

/**
 * Every missing metric becomes 0, so a null reading and a real zero look the same in FinalPacket.
 * Values converted with toInt lose any fractional part. For example, a cadence of 87.9 is sent as
 * 87.
 */
fun PelotonPacket.toFinalPacket(workoutId: String): FinalPacket = FinalPacket(
    id = workoutId,
    cadence = cadence?.toInt() ?: 0,
    averageCadence = averageCadence ?: 0.0,
    maxCadence = maxCadence?.toInt() ?: 0,
    power = power?.toInt() ?: 0,
    averagePower = averagePower?.toInt() ?: 0,
    maxPower = maxPower?.toInt() ?: 0,
    heartRate = heartRate ?: 0.0,
    averageHeartRate = averageHeartRate ?: 0.0,
    maxHeartRate = maxHeartRate ?: 0.0,
    leaderboardEffortPointData = LeaderboardEffortPointData(
        hrTotalPoints = heartRatePointData?.hrTotalPoints ?: 0.0f,
        hrZ1 = heartRatePointData?.hrZ1Time ?: 0,
        hrZ2 = heartRatePointData?.hrZ2Time ?: 0,
        hrZ3 = heartRatePointData?.hrZ3Time ?: 0,
        hrZ4 = heartRatePointData?.hrZ4Time ?: 0,
        hrZ5 = heartRatePointData?.hrZ5Time ?: 0,
        hrCurrentZone = heartRatePointData?.hrCurrentZone ?: 0
    ),
    speed = speed ?: 0.0,
    averageSpeed = averageSpeed ?: 0.0,
    maxSpeed = maxSpeed ?: 0.0,
    incline = incline ?: 0.0,
    averageIncline = averageIncline ?: 0.0,
    maxIncline = maxIncline ?: 0.0,
    distance = distance ?: 0.0,
    totalWork = totalWork ?: 0.0,
    calories = calories ?: 0.0,
    elevation = elevation ?: 0.0,
    latitude = latitude ?: 0.0,
    longitude = longitude ?: 0.0,
    altitude = altitude ?: 0.0,
    accuracy = accuracy ?: 0.0f,
    secondsOffsetFromStart = secondsOffsetFromStart,
    subSegmentId = subsegmentId,
    strokeRate = strokeRate?.toInt() ?: 0,
    averageStrokeRate = averageStrokeRate?.toInt() ?: 0,
    maxStrokeRate = maxStrokeRate?.toInt() ?: 0,
    strokeCount = strokeCount ?: 0
)

/**
 * Nullable values are copied unchanged, with no zero defaults applied here. The row's network and
 * GPS connection durations are not carried over, and totalRepetitions and gymWorkoutData keep
 * Packet's defaults.
 */
fun PelotonPacket.toPacket(): Packet = Packet(
    secondsOffsetFromStart = secondsOffsetFromStart,
    calories = calories,
    heartRate = heartRate,
    elevation = elevation,
    altitude = altitude,
    speed = speed,
    distance = distance,
    latitude = latitude,
    longitude = longitude,
    accuracy = accuracy,
    cadence = cadence,
    incline = incline,
    totalWork = totalWork,
    averageSpeed = averageSpeed,
    maxSpeed = maxSpeed,
    averageHeartRate = averageHeartRate,
    maxHeartRate = maxHeartRate,
    heartRatePointData = heartRatePointData,
    subsegmentId = subsegmentId,
    averageCadence = averageCadence,
    maxCadence = maxCadence,
    averageIncline = averageIncline,
    maxIncline = maxIncline,
    power = power,
    averagePower = averagePower,
    maxPower = maxPower,
    strokeRate = strokeRate,
    averageStrokeRate = averageStrokeRate,
    maxStrokeRate = maxStrokeRate,
    strokeCount = strokeCount
)

/**
 * The workout summary id and both connection durations come from the caller, not from the packet.
 * totalRepetitions and gymWorkoutData are not written to the row, so they cannot be recovered from
 * storage.
 */
fun Packet.toRaltabexPacket(
    workoutSummaryId: Long,
    networkConnectionDurationInSeconds: Int,
    gpsConnectionDurationInSeconds: Int
): PelotonPacket = PelotonPacket(
    workoutSummaryId = workoutSummaryId,
    secondsOffsetFromStart = secondsOffsetFromStart,
    calories = calories,
    heartRate = heartRate,
    elevation = elevation,
    altitude = altitude,
    speed = speed,
    distance = distance,
    latitude = latitude,
    longitude = longitude,
    accuracy = accuracy,
    averageSpeed = averageSpeed,
    maxSpeed = maxSpeed,
    heartRatePointData = heartRatePointData,
    averageHeartRate = averageHeartRate,
    maxHeartRate = maxHeartRate,
    subsegmentId = subsegmentId,
    cadence = cadence,
    averageCadence = averageCadence,
    maxCadence = maxCadence,
    incline = incline,
    averageIncline = averageIncline,
    maxIncline = maxIncline,
    totalWork = totalWork,
    power = power,
    averagePower = averagePower,
    maxPower = maxPower,
    strokeCount = strokeCount,
    strokeRate = strokeRate,
    averageStrokeRate = averageStrokeRate,
    maxStrokeRate = maxStrokeRate,
    networkConnectionDurationInSeconds = networkConnectionDurationInSeconds,
    gpsConnectionDurationInSeconds = gpsConnectionDurationInSeconds
)

/**
 * Same field mapping as PelotonPacket.toFinalPacket, but this version also passes totalRepetitions
 * and gymWorkoutData, which the stored-row version leaves at FinalPacket's defaults. Keep the two
 * mappings in step when a field is added.
 */
fun Packet.toFinalPacket(workoutId: String): FinalPacket = FinalPacket(
    id = workoutId,
    cadence = cadence?.toInt() ?: 0,
    averageCadence = averageCadence ?: 0.0,
    maxCadence = maxCadence?.toInt() ?: 0,
    power = power?.toInt() ?: 0,
    averagePower = averagePower?.toInt() ?: 0,
    maxPower = maxPower?.toInt() ?: 0,
    heartRate = heartRate ?: 0.0,
    averageHeartRate = averageHeartRate ?: 0.0,
    maxHeartRate = maxHeartRate ?: 0.0,
    leaderboardEffortPointData = LeaderboardEffortPointData(
        hrTotalPoints = heartRatePointData?.hrTotalPoints ?: 0.0f,
        hrZ1 = heartRatePointData?.hrZ1Time ?: 0,
        hrZ2 = heartRatePointData?.hrZ2Time ?: 0,
        hrZ3 = heartRatePointData?.hrZ3Time ?: 0,
        hrZ4 = heartRatePointData?.hrZ4Time ?: 0,
        hrZ5 = heartRatePointData?.hrZ5Time ?: 0,
        hrCurrentZone = heartRatePointData?.hrCurrentZone ?: 0
    ),
    speed = speed ?: 0.0,
    averageSpeed = averageSpeed ?: 0.0,
    maxSpeed = maxSpeed ?: 0.0,
    incline = incline ?: 0.0,
    averageIncline = averageIncline ?: 0.0,
    maxIncline = maxIncline ?: 0.0,
    distance = distance ?: 0.0,
    totalWork = totalWork ?: 0.0,
    calories = calories ?: 0.0,
    elevation = elevation ?: 0.0,
    latitude = latitude ?: 0.0,
    longitude = longitude ?: 0.0,
    altitude = altitude ?: 0.0,
    accuracy = accuracy ?: 0.0f,
    secondsOffsetFromStart = secondsOffsetFromStart,
    subSegmentId = subsegmentId,
    strokeRate = strokeRate?.toInt() ?: 0,
    averageStrokeRate = averageStrokeRate?.toInt() ?: 0,
    maxStrokeRate = maxStrokeRate?.toInt() ?: 0,
    totalRepetitions = totalRepetitions,
    gymWorkoutData = gymWorkoutData,
    strokeCount = strokeCount ?: 0
)
