package com.calmevan.guidance.dto

/** The values that KotshiGuidanceDayKeyJsonAdapter beside this file reads and writes. */
enum class GuidanceDayKey {
    ONE,
    TWO,
    THREE,
    FOUR,
    FIVE,
    SIX,
    SEVEN,
    BONUS,
    UNDEFINED,
}
