/*
 * Holds a name, slug, workout name and count; every field has a default, so it can be built
 * without arguments.
 */
package com.raltabex.performance.core.dto

data class WorkoutCount(
    val name: String = "",
    val slug: String = "",
    val count: Int = 0,
    val workoutName: String = "",
)
