package com.raltabex.dto

/** The values that KotshiAchievementTypeJsonAdapter beside this file reads and writes. */
enum class AchievementType {
    PROGRAMS,
}
