/*
 * Bundles the details of one class into a single immutable value, combining plain strings and
 * flags with shared difficulty, discipline and locale types.
 */
package com.calmevan.workoutoftheday.core.dto

import com.raltabex.dto.ClassDifficulty
import com.raltabex.dto.FitnessDiscipline
import java.util.Locale

/**
 * Equality and copy cover all twelve properties, and only the three nullable ones may be absent.
 */
data class WorkoutOfTheDayClassDetails(
    val id: String,
    val classId: String,
    val title: String,
    val joinToken: String,
    val imageLocation: String,
    val playableOnPlatform: Boolean,
    val freeForLimitedTime: Boolean?,
    val contentAvailability: String?,
    val onOnDemandInstructorInfo: InstructorInfo?,
    val classDifficulty: ClassDifficulty,
    val fitnessDiscipline: FitnessDiscipline,
    val originLocale: Locale
)
