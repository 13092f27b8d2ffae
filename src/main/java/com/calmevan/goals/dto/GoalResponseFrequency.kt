package com.calmevan.goals.dto

/** The values that KotshiGoalResponseFrequencyJsonAdapter beside this file reads and writes. */
enum class GoalResponseFrequency {
    WEEKLY,
}
