package com.raltabex.protecteddto.membership.gating

/**
 * The values that KotshiContentAvailabilityLevelJsonAdapter beside this file reads and writes (an
 * unknown value reads as DEFAULT).
 */
enum class ContentAvailabilityLevel {
    DEFAULT,
    SECOND_LEVEL,
    THIRD_LEVEL,
    FOURTH_LEVEL,
    FIFTH_LEVEL,
}
