package com.calmevan.goals.dto

/** The values that KotshiGoalResponseTypeJsonAdapter beside this file reads and writes. */
enum class GoalResponseType {
    ACTIVE_DAYS,
    TIME,
    WORKOUTS,
}
