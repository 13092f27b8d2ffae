package com.calmevan.useractivityfeed.common.dto

/** The kinds of workout whose metrics a feed item shows. */
enum class CommonWorkoutMetricsType {
    CYCLE_BIKE,
    CYCLE_DIGITAL,
    CYCLE_FREESTYLE,
    RUN_TREAD,
    RUN_DIGITAL,
    RUN_FREESTYLE,
    ROW_ROWER,
    ROW_DIGITAL,
    ROW_FREESTYLE,
    JUST_RIDE,
    JUST_RUN_WALK,
    JUST_WORKOUT_INDOORS,
    FLOOR,
    OUTDOOR,
    MEDITATION,
    UNKNOWN,
}
