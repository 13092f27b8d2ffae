/*
 * Holds a running workout's details; only workoutId, title and instructorName are non-null.
 */
package com.calmevan.wearos.common.data

import com.raltabex.dto.FitnessDiscipline
import com.raltabex.dto.WorkoutDeviceType

/**
 * instructorUrl may be null but has no default; the fields after it default to null.
 */
data class InProgressWorkoutData(
    val workoutId: String,
    val title: String,
    val instructorName: String,
    val instructorUrl: String?,
    val classId: String? = null,
    val fitnessDiscipline: FitnessDiscipline? = null,
    val workoutType: String? = null,
    val deviceType: WorkoutDeviceType? = null,
    val createdAt: Long? = null,
    val durationInSeconds: Int? = null,
)
