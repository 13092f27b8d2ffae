package com.calmevan.guidance.dto

/** The values that KotshiGuidanceDayStatusJsonAdapter beside this file reads and writes. */
enum class GuidanceDayStatus {
    NOT_TAKEN,
    TAKEN,
    SKIPPED,
}
