package com.calmevan.goals.dto

/** The values that KotshiGoalTypeJsonAdapter beside this file reads and writes. */
enum class GoalType {
    ACTIVE_DAYS,
    TIME,
    WORKOUTS,
}
