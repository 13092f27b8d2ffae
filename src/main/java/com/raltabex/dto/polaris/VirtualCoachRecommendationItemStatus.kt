package com.raltabex.dto.polaris

/** The values that KotshiVirtualCoachRecommendationItemStatusJsonAdapter beside this file reads and writes. */
enum class VirtualCoachRecommendationItemStatus {
    TAKEN,
    NOT_TAKEN,
    SKIPPED,
}
