package com.raltabex.dto

/** The values that KotshiMusicPlatformStatusJsonAdapter beside this file reads and writes. */
enum class MusicPlatformStatus {
    CONNECTED,
    DISCONNECTED,
    ERROR,
}
