package com.calmevan.guidance.dto

/** The values that KotshiGuidanceStateJsonAdapter beside this file reads and writes. */
enum class GuidanceState {
    OPT_IN,
    IN_PROGRESS,
    COMPLETED,
    INACTIVE,
    MISSING,
    UNDEFINED,
}
