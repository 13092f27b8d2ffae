/*
 * Immutable data class wrapping one string id, so equality and hashing depend only on it.
 */
package com.raltabex.dto.playback.time.preview

data class PreviewPlaybackTimeResponse(
    val id: String
)
