/*
 * Converts in-progress workout data into the current active-workout state; JvmName fixes the Java
 * class name.
 */
@file:JvmName("InProgressWorkoutDataKt")

package com.calmevan.wearos.common.data

/**
 * Sets isFavorite to false and the source to Tangerine; the bare null fills the tenth parameter by
 * position, and classType is null without a discipline.
 */
fun InProgressWorkoutData.toCurrentWorkoutState(sessionId: String) =
    ActiveWorkoutState.Current(
        workoutId = workoutId,
        workoutProgress = CurrentWorkoutProgress.InProgress,
        title = title,
        instructorName = instructorName,
        instructorImageUrl = instructorUrl,
        isFavorite = false,
        workoutSource = WorkoutSource.Tangerine,
        totalTimeInSecond = durationInSeconds,
        null,
        classId = classId,
        sessionUUID = sessionId,
        classType = fitnessDiscipline?.displayName,
        classTypes = workoutType,
        deviceType = deviceType,
    )
