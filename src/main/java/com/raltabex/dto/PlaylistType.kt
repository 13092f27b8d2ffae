package com.raltabex.dto

/** The values that KotshiPlaylistTypeJsonAdapter beside this file reads and writes. */
enum class PlaylistType {
    RADIO,
    SYNCED,
    UNKNOWN,
}
