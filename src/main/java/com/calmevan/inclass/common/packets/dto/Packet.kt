package com.calmevan.inclass.common.packets.dto

import com.raltabex.dto.FinalPacket
import com.raltabex.dto.effortpoints.LeaderboardEffortPointData
import packet.PelotonPacket

/**
 * Every null field is sent as zero, so a missing reading and a true zero look the same. Missing
 * heart-rate point data becomes an all-zero record whose current zone stays null. toInt()
 * truncates power, so 149.9 becomes 149.
 */
fun Packet.toFinalPacket(guid: String): FinalPacket {
    return FinalPacket(
        broadcast_guid = guid,
        cadence = cadence ?: 0,
        cadence_avg = averageCadence ?: 0.0,
        cadence_max = maxCadence ?: 0,
        calories = calories ?: 0.0,
        distance = distance ?: 0.0,
        gps_accuracy = accuracy ?: 0.0f,
        gps_altitude = altitude ?: 0.0,
        gps_latitude = latitude ?: 0.0,
        gps_longitude = longitude ?: 0.0,
        elevation = elevation ?: 0.0,
        grade = incline ?: 0.0,
        grade_avg = averageIncline ?: 0.0,
        grade_max = maxIncline ?: 0.0,
        heart_rate = heartRate ?: 0.0,
        heart_rate_avg = averageHeartRate ?: 0.0,
        heart_rate_max = maxHeartRate ?: 0.0,
        hr_point_data = heartRatePointData ?: LeaderboardEffortPointData(0.0f, 0, 0, 0, 0, 0, null),
        speed = speed ?: 0.0,
        speed_avg = averageSpeed ?: 0.0,
        speed_max = maxSpeed ?: 0.0,
        timestamp_secs = secondsOffsetFromStart,
        subsegment_id = subsegmentId,
        gym_workout_data = gymWorkoutData,
        total_reps = totalRepetitions,
        work = totalWork ?: 0.0,
        power = power?.toInt() ?: 0,
        watts_avg = averagePower?.toInt() ?: 0,
        watts_max = maxPower?.toInt() ?: 0,
    )
}

// region PelotonPacket Conversions

fun PelotonPacket.toPacket(): Packet {
    // heartRatePointData is always built here, never null: missing totals and zone times become 0,
    // and a missing current zone becomes 0 too. Converting back with toRaltabexPacket then yields
    // zeros rather than the original nulls. timestamp, index and count are dropped.
    return Packet(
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
        heartRatePointData = LeaderboardEffortPointData(
            hrTotalPoints ?: 0.0f,
            hrZ1Time ?: 0,
            hrZ2Time ?: 0,
            hrZ3Time ?: 0,
            hrZ4Time ?: 0,
            hrZ5Time ?: 0,
            hrCurrentZone ?: 0,
        ),
        subsegmentId = subsegmentId,
        averageCadence = averageCadence,
        maxCadence = maxCadence,
        averageIncline = averageIncline,
        maxIncline = maxIncline,
        power = power,
        averagePower = averagePower,
        maxPower = maxPower,
    )
}

/**
 * Packet does not carry timestamp, index or count, so the caller supplies them. If
 * heartRatePointData is null, every hr field comes out null.
 */
fun Packet.toRaltabexPacket(timestamp: Long, index: Int, count: Int): PelotonPacket {
    return PelotonPacket(
        timestamp = timestamp,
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
        averageHeartRate = averageHeartRate,
        maxHeartRate = maxHeartRate,
        hrTotalPoints = heartRatePointData?.hrTotalPoints,
        hrZ1Time = heartRatePointData?.hrZ1Time,
        hrZ2Time = heartRatePointData?.hrZ2Time,
        hrZ3Time = heartRatePointData?.hrZ3Time,
        hrZ4Time = heartRatePointData?.hrZ4Time,
        hrZ5Time = heartRatePointData?.hrZ5Time,
        hrCurrentZone = heartRatePointData?.hrCurrentZone,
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
        index = index,
        count = count,
    )
}

// endregion

// region Packet Conversions

fun PelotonPacket.toFinalPacket(guid: String): FinalPacket {
    // Unlike toPacket, hrCurrentZone stays nullable here instead of defaulting to 0, so both paths
    // can give different zones for the same input. gym_workout_data and total_reps are not set.
    // Other nulls become zero, and power is truncated as in Packet.toFinalPacket.
    return FinalPacket(
        broadcast_guid = guid,
        cadence = cadence ?: 0,
        cadence_avg = averageCadence ?: 0.0,
        cadence_max = maxCadence ?: 0,
        calories = calories ?: 0.0,
        distance = distance ?: 0.0,
        gps_accuracy = accuracy ?: 0.0f,
        gps_altitude = altitude ?: 0.0,
        gps_latitude = latitude ?: 0.0,
        gps_longitude = longitude ?: 0.0,
        elevation = elevation ?: 0.0,
        grade = incline ?: 0.0,
        grade_avg = averageIncline ?: 0.0,
        grade_max = maxIncline ?: 0.0,
        heart_rate = heartRate ?: 0.0,
        heart_rate_avg = averageHeartRate ?: 0.0,
        heart_rate_max = maxHeartRate ?: 0.0,
        hr_point_data = LeaderboardEffortPointData(
            hrTotalPoints ?: 0.0f,
            hrZ1Time ?: 0,
            hrZ2Time ?: 0,
            hrZ3Time ?: 0,
            hrZ4Time ?: 0,
            hrZ5Time ?: 0,
            hrCurrentZone,
        ),
        speed = speed ?: 0.0,
        speed_avg = averageSpeed ?: 0.0,
        speed_max = maxSpeed ?: 0.0,
        timestamp_secs = secondsOffsetFromStart,
        subsegment_id = subsegmentId,
        work = totalWork ?: 0.0,
        power = power?.toInt() ?: 0,
        watts_avg = averagePower?.toInt() ?: 0,
        watts_max = maxPower?.toInt() ?: 0,
    )
}

// endregion
