package com.calmevan.inclass.common.packets.dto

import com.raltabex.dto.FinalPacket
import com.raltabex.dto.WorkoutDeviceType

/**
 * The body of POST workout/offline (o.OfflineWorkoutApi): a workout recorded while offline, sent
 * with its final packet. Declared in the order KotshiOfflineWorkoutPostBodyJsonAdapter writes the
 * fields; the adapter builds it from the six fields it requires and then copies in deviceType and
 * isDigital, which otherwise keep their defaults (this app's device type; a digital workout).
 */
data class OfflineWorkoutPostBody(
    val deviceType: String = WorkoutDeviceType.ANDROID.value,
    val createdAt: String,
    val workoutId: String,
    val isDigital: Boolean = true,
    val isOutdoor: Boolean = false,
    val fitnessDiscipline: String,
    val finalPacket: FinalPacket,
    val durationInSeconds: Long = 0L,
)
