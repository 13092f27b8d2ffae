package com.raltabex.dto.justwithgoals

/** The values that KotshiWithGoalMetricTypeRequestJsonAdapter beside this file reads and writes. */
enum class WithGoalMetricTypeRequest {
    TIME,
    DISTANCE,
    OUTPUT,
}
