package com.raltabex.dto

/**
 * Only raltabexId and finalPacket may be null; the other four strings are required.
 */
data class OfflineWorkoutPostBody(
    val createdAt: String,
    val workoutId: String,
    val deviceType: String,
    val rideId: String,
    val raltabexId: String?,
    val finalPacket: StatsReading?,
)
