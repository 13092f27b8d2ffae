package com.raltabex.dto

/** The values that KotshiWorkoutsDifficultyLevelJsonAdapter beside this file reads and writes. */
enum class WorkoutsDifficultyLevel {
    BEGINNER,
    INTERMEDIATE,
    ADVANCED,
    UNDEFINED,
}
