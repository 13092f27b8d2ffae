package com.calmevan.virtualcoach.common.plans.api.dto

/** The values that KotshiDayCompletionStatusJsonAdapter beside this file reads and writes. */
enum class DayCompletionStatus {
    TAKEN,
    NOT_TAKEN,
}
