package com.raltabex.dto.playback

/**
 * The URL detail for the stream.
 *
 * @property url The stream url.
 * @property streamHistoryId The stream history id, if any.
 *
 */
data class MediaStreamResponse(
  val url: String,
  val streamHistoryId: String?
)
