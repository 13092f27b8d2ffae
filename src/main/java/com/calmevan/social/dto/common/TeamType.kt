package com.calmevan.social.dto.common

/** The values that KotshiTeamTypeJsonAdapter beside this file reads and writes. */
enum class TeamType {
    PUBLIC,
    PRIVATE,
}
