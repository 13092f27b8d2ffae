package com.raltabex.dto.movements

/**
 * A movement's skill level, the values that KotshiSkillLevelJsonAdapter reads and writes (an
 * unknown value reads as Unknown).
 */
enum class SkillLevel {
    Easy,
    Medium,
    Hard,
    Unknown,
}
