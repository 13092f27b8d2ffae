package com.raltabex.dto.goal

/**
 * A workout's goal: the target value of a metric and the unit it is shown in, as
 * KotshiWorkoutGoalJsonAdapter reads it.
 */
data class WorkoutGoal(
    val displayUnit: String,
    val metricType: MetricType,
    val metricUnit: MetricUnit,
    val targetValue: Float,
) {
    /** The values that KotshiWorkoutGoal_MetricTypeJsonAdapter reads and writes. */
    enum class MetricType {
        TIME,
        DISTANCE,
        OUTPUT,
        NONE,
    }

    /** The values that KotshiWorkoutGoal_MetricUnitJsonAdapter reads and writes. */
    enum class MetricUnit {
        MILES,
        METERS,
        KILOMETERS,
        KILOJOULES,
        MINUTES,
        NONE,
    }
}
