package com.calmevan.social.teams.dto

/** The values that KotshiTeamDiscoveryCardTypeJsonAdapter beside this file reads and writes. */
enum class TeamDiscoveryCardType {
    USER_TEAM,
    TEAM_DISCOVERY,
}
