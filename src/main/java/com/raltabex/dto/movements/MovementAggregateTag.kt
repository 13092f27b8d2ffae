package com.raltabex.dto.movements

/** The values that KotshiMovementAggregateTagJsonAdapter beside this file reads and writes. */
enum class MovementAggregateTag {
    MOST_REPS,
    MOST_VOLUME,
    UNKNOWN,
}
