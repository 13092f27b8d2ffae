/*
 * Converts workout sample packets between three shapes: the app's Packet, the imported
 * RaltabexPacket aliased here, and the FinalPacket built with a workout id. Packet and
 * RaltabexPacket map to each other field by field with nullability kept. Both FinalPacket builders
 * replace every missing numeric reading with zero and convert incline, total work and power to
 * Int. The two routes to FinalPacket are written separately, so a change to one mapping has to be
 * mirrored in the other.
 */
package com.calmevan.inclass.common.packets.dto

import com.raltabex.dto.FinalPacket
import com.raltabex.dto.effortpoints.LeaderboardEffortPointData
import o.RaltabexPacket as PelotonPacket

/**
 * Each nullable reading falls back to zero, so a FinalPacket cannot tell a missing value from a
 * real zero. Incline values go through Double.toInt, which drops the fraction toward zero: 3.7
 * becomes 3 and -2.9 becomes -2. A missing heartRatePointData becomes an all-zero record whose
 * final argument, the current zone slot in the order used by toPacket, is null.
 */
fun Packet.toFinalPacket(guid: String): FinalPacket {
    // The seconds offset, subsegment id, gym workout data and repetition count are handed over as
    // they are, with no zero default applied here.
    return FinalPacket(
        workoutId = guid,
        cadence = cadence ?: 0,
        avgCadence = averageCadence ?: 0.0,
        maxCadence = maxCadence ?: 0,
        calories = calories ?: 0.0,
        distance = distance ?: 0.0,
        accuracy = accuracy ?: 0.0f,
        altitude = altitude ?: 0.0,
        latitude = latitude ?: 0.0,
        longitude = longitude ?: 0.0,
        elevation = elevation ?: 0.0,
        incline = (incline ?: 0.0).toInt(),
        avgIncline = (averageIncline ?: 0.0).toInt(),
        maxIncline = (maxIncline ?: 0.0).toInt(),
        heartRate = heartRate ?: 0.0,
        avgHeartRate = averageHeartRate ?: 0.0,
        maxHeartRate = maxHeartRate ?: 0.0,
        heartRatePointData = heartRatePointData ?: LeaderboardEffortPointData(0.0f, 0, 0, 0, 0, 0, null),
        speed = speed ?: 0.0,
        avgSpeed = averageSpeed ?: 0.0,
        maxSpeed = maxSpeed ?: 0.0,
        secondsSincePedalingStart = secondsOffsetFromStart,
        subsegmentId = subsegmentId,
        gymWorkoutData = gymWorkoutData,
        totalRepetitions = totalRepetitions,
        totalWork = (totalWork ?: 0.0).toInt(),
        power = power?.toInt() ?: 0,
        avgPower = averagePower?.toInt() ?: 0,
        maxPower = maxPower?.toInt() ?: 0,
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
 * The timestamp argument is stored as workoutSummaryId. Every other value is copied across with
 * its nullability intact, so a null on the Packet stays null on the RaltabexPacket.
 */
fun Packet.toRaltabexPacket(timestamp: Long, index: Int, count: Int): PelotonPacket {
    // When heartRatePointData is null, the ?. accesses make the hr total, every zone time and the
    // current zone all null rather than zero.
    return PelotonPacket(
        workoutSummaryId = timestamp,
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
    )
}

// endregion

// region Packet Conversions

fun PelotonPacket.toFinalPacket(guid: String): FinalPacket {
    // Builds the heart rate record straight from the raw fields instead of going through toPacket,
    // so a missing hrCurrentZone stays null here, while toPacket would have turned it into 0. No
    // gym workout data or repetition count is passed on this route.
    return FinalPacket(
        workoutId = guid,
        cadence = cadence ?: 0,
        avgCadence = averageCadence ?: 0.0,
        maxCadence = maxCadence ?: 0,
        calories = calories ?: 0.0,
        distance = distance ?: 0.0,
        accuracy = accuracy ?: 0.0f,
        altitude = altitude ?: 0.0,
        latitude = latitude ?: 0.0,
        longitude = longitude ?: 0.0,
        elevation = elevation ?: 0.0,
        incline = (incline ?: 0.0).toInt(),
        avgIncline = (averageIncline ?: 0.0).toInt(),
        maxIncline = (maxIncline ?: 0.0).toInt(),
        heartRate = heartRate ?: 0.0,
        avgHeartRate = averageHeartRate ?: 0.0,
        maxHeartRate = maxHeartRate ?: 0.0,
        heartRatePointData = LeaderboardEffortPointData(
            hrTotalPoints ?: 0.0f,
            hrZ1Time ?: 0,
            hrZ2Time ?: 0,
            hrZ3Time ?: 0,
            hrZ4Time ?: 0,
            hrZ5Time ?: 0,
            hrCurrentZone,
        ),
        speed = speed ?: 0.0,
        avgSpeed = averageSpeed ?: 0.0,
        maxSpeed = maxSpeed ?: 0.0,
        secondsSincePedalingStart = secondsOffsetFromStart,
        subsegmentId = subsegmentId,
        totalWork = (totalWork ?: 0.0).toInt(),
        power = power?.toInt() ?: 0,
        avgPower = averagePower?.toInt() ?: 0,
        maxPower = maxPower?.toInt() ?: 0,
    )
}

// endregion
