package com.raltabex.dto

/** The values that KotshiPaceLevelLegacyJsonAdapter beside this file reads and writes. */
enum class PaceLevelLegacy {
    LEVEL_1,
    LEVEL_2,
    LEVEL_3,
    LEVEL_4,
    LEVEL_5,
    LEVEL_6,
    LEVEL_7,
    LEVEL_8,
    LEVEL_9,
    LEVEL_10,
}
