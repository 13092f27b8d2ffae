package com.raltabex.dto.challenges

/** The values that KotshiChallengeTypeJsonAdapter beside this file reads and writes. */
enum class ChallengeType {
    PERSONALIZED,
    COMMUNITY,
    INDIVIDUAL,
}
