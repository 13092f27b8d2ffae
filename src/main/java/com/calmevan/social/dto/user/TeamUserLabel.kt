package com.calmevan.social.dto.user

/** The values that KotshiTeamUserLabelJsonAdapter beside this file reads and writes. */
enum class TeamUserLabel {
    VERIFIED,
    RALTABEX_INSTRUCTOR,
    UNKNOWN,
}
