package com.raltabex.dto.cues

/** The values that KotshiSegmentTypesJsonAdapter beside this file reads and writes. */
enum class SegmentTypes {
    CYCLING,
    RUNNING,
    FLOOR,
    FREE_MODE,
    CAESAR,
    POWER_ZONE,
    UNKNOWN,
}
