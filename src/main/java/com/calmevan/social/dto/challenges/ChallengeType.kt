package com.calmevan.social.dto.challenges

/** The kinds of team challenge that KotshiChallengeTypeJsonAdapter beside this file reads and writes. */
enum class ChallengeType {
    TargetGoal,
    Competition
}
