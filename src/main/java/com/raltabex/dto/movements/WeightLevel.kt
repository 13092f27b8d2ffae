package com.raltabex.dto.movements

/** The values that KotshiWeightLevelJsonAdapter beside this file reads and writes. */
enum class WeightLevel {
    BODYWEIGHT,
    LIGHT,
    MEDIUM,
    HEAVY,
    OTHER,
}
