package com.calmevan.goals.dto

/** The values that KotshiUnvalidatedGoalTypeJsonAdapter beside this file reads and writes. */
enum class UnvalidatedGoalType {
    ACTIVE_DAYS,
    TIME,
    WORKOUTS,
    UNKNOWN,
}
