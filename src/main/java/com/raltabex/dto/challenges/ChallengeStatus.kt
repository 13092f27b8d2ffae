package com.raltabex.dto.challenges

/** The values that KotshiChallengeStatusJsonAdapter beside this file reads and writes. */
enum class ChallengeStatus {
    PAST,
    CURRENT,
    UPCOMING,
}
