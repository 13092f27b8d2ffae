package com.raltabex.dto

/** The values that KotshiMusicPlatformProviderJsonAdapter beside this file reads and writes. */
enum class MusicPlatformProvider {
    APPLE_MUSIC,
    SPOTIFY,
}
