package com.raltabex.dto.polaris

/** The values that KotshiPersonalizedPlanItemStatusJsonAdapter beside this file reads and writes. */
enum class PersonalizedPlanItemStatus {
    TAKEN,
    NOT_TAKEN,
    SKIPPED,
}
