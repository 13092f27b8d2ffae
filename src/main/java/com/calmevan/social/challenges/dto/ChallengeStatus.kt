package com.calmevan.social.challenges.dto

/** The values that KotshiChallengeStatusJsonAdapter beside this file reads and writes. */
enum class ChallengeStatus {
    ACTIVE,
    UPCOMING,
    COMPLETED,
}
