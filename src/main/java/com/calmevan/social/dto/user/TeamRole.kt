package com.calmevan.social.dto.user

/** The values that KotshiTeamRoleJsonAdapter beside this file reads and writes. */
enum class TeamRole {
    ADMIN,
    ACTIVE_MEMBER,
    INVITED,
    UNINVITED,
    REQUESTED_TO_JOIN,
    SECONDARY_ADMIN,
    BANNED,
    UNKNOWN,
}
