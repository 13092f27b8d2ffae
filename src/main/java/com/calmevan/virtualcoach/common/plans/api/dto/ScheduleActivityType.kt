package com.calmevan.virtualcoach.common.plans.api.dto

/** The values that KotshiScheduleActivityTypeJsonAdapter beside this file reads and writes. */
enum class ScheduleActivityType {
    INACTIVE,
    ACTIVE,
    UNKNOWN,
}
