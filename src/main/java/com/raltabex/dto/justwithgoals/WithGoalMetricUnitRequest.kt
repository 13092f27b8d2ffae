package com.raltabex.dto.justwithgoals

/** The values that KotshiWithGoalMetricUnitRequestJsonAdapter beside this file reads and writes. */
enum class WithGoalMetricUnitRequest {
    MILES,
    METERS,
    KILOMETERS,
    KILOJOULES,
    MINUTES,
}
