package com.calmevan.social.challenges.dto

/** The values that KotshiButtonActionJsonAdapter beside this file reads and writes. */
enum class ButtonAction {
    JOIN,
    SHARE,
    LEAVE,
    CREATE,
}
