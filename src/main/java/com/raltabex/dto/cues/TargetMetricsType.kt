package com.raltabex.dto.cues

/** The values that KotshiTargetMetricsTypeJsonAdapter beside this file reads and writes. */
enum class TargetMetricsType {
    CADENCE,
    RESISTANCE,
    INCLINE,
    SPEED,
    STROKE_RATE,
    PACE_INTENSITY,
    POWER_ZONE,
    UNKNOWN;

    /** The graph metric slug this type matches (getTargetMetricsForSlug): the name in lower case. */
    val slug: String
        get() = name.lowercase()
}
