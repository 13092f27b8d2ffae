package com.calmevan.social.challenges.dto

/** The values that KotshiTeamChallengeUserStatusJsonAdapter beside this file reads and writes. */
enum class TeamChallengeUserStatus {
    JOINED,
    NOT_JOINED,
}
