package com.raltabex.dto

/** The values that KotshiIntensityLevelJsonAdapter beside this file reads and writes. */
enum class IntensityLevel {
    ABOVE_RANGE,
    HIGHER,
    MIDDLE,
    LOWER,
    BELOW_RANGE,
}
