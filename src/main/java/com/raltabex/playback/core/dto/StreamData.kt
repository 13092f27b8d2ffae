/*
 * Carries a stream URL with an optional history id, compared by value.
 */
package com.raltabex.playback.core.dto

data class StreamData(
    val url: String,
    val streamHistoryId: String?
)
