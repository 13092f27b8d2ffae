package com.calmevan.social.challenges.dto

/** The values that KotshiTeamChallengeUserRoleJsonAdapter beside this file reads and writes. */
enum class TeamChallengeUserRole {
    ADMIN,
    PARTICIPANT,
    NONE,
}
