/*
 * Decides whether a workout's splits metrics can be shown: it needs a rowing discipline, or a
 * tread discipline on a tread workout, plus a finished workout with metrics.
 */
@file:JvmName("SplitsMetricsKt")

package com.raltabex.dto.workoutdetail

import com.raltabex.dto.FitnessDiscipline

fun SplitsMetrics?.validToShow() = when {
    this == null -> false
    splitsDisciplinary(fitnessDiscipline = fitnessDiscipline, isTreadWorkout = isTreadWorkout).not() -> false
    // Null metrics give false, the same as an empty list.
    isWorkoutInProgress -> false
    else -> metrics?.isNotEmpty() == true
}

fun splitsDisciplinary(fitnessDiscipline: FitnessDiscipline?, isTreadWorkout: Boolean) =
        (fitnessDiscipline?.isTreadDiscipline() == true && isTreadWorkout)
                || (fitnessDiscipline?.isRowingDiscipline() == true)
