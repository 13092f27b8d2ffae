package com.raltabex.dto.movements

/** The values that KotshiTrackingTypeJsonAdapter beside this file reads and writes. */
enum class TrackingType {
    TIME_BASED,
    REP_COUNTING,
    TIME_TRACKED_REP,
    ROUNDS,
    UNKNOWN,
}
