package com.calmevan.social.dto.colors

/** The values that KotshiTeamColorJsonAdapter beside this file reads and writes. */
enum class TeamColor {
    DEFAULT_YELLOW,
    GOLD,
    ORANGE,
    CHARTREUSE,
    GREEN,
    TEAL,
    BLUE,
    PURPLE,
    PINK,
    RED,
}
