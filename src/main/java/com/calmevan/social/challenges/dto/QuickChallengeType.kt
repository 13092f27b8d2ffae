package com.calmevan.social.challenges.dto

/** The values that KotshiQuickChallengeTypeJsonAdapter beside this file reads and writes. */
enum class QuickChallengeType {
    QUICK_START_COMPETITION,
    QUICK_START_CUSTOM,
    QUICK_START_TARGET_GOAL,
}
