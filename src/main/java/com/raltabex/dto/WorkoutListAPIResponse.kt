/*
 * Carries one page of workouts with counts, paging flags and references to neighbouring pages, and
 * every property has a default value.
 */
package com.raltabex.dto

data class WorkoutListAPIResponse(
    val count: Int = 0,
    val total: Int = 0,
    val showPrevious: Boolean = false,
    val showNext: Boolean = false,
    val limit: Int = 0,
    val page: Int = 0,
    val data: List<Workout> = emptyList(),
    val summary: Map<String, Int> = emptyMap(),
    val next: WorkoutPage? = null,
    val previous: WorkoutPage? = null
)
