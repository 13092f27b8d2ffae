package com.raltabex.dto

/** The values that KotshiWorkoutDistanceObscureLevelJsonAdapter beside this file reads and writes. */
enum class WorkoutDistanceObscureLevel {
    LEVEL_ZERO,
    LEVEL_ONE,
    LEVEL_TWO,
    LEVEL_THREE,
    LEVEL_FOUR,
}
