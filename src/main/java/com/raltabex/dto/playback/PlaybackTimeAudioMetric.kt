/*
 * Holds one audio playback-time metric reading for a stream.
 */
package com.raltabex.dto.playback

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The JSON field "timestamp" maps to timestampInSeconds.
 */
data class PlaybackTimeAudioMetric(
  val state: String,
  val secondsSinceStreamStart: Int,
  val streamId: String,
  @JsonProperty("timestamp")
  val timestampInSeconds: Int
)
