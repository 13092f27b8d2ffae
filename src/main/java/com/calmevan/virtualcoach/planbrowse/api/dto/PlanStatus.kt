package com.calmevan.virtualcoach.planbrowse.api.dto

/** The values that KotshiPlanStatusJsonAdapter beside this file reads and writes. */
enum class PlanStatus {
    UNKNOWN,
    INACTIVE,
    ACTIVE,
}
