package com.raltabex.dto.movements

/** The values that KotshiMovementTrackerStatSlugJsonAdapter beside this file reads and writes. */
enum class MovementTrackerStatSlug {
    TOTAL_REPS,
    TARGETS_HIT,
    TOTAL_VOLUME,
    TIME_TRACKED,
    ROUND_STATS,
    UNKNOWN,
}
