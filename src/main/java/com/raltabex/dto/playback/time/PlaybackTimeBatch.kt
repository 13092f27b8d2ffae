/*
 * Holds one numbered batch of playback time metrics; isFinal defaults false, musicAudioMetrics
 * defaults null.
 */
package com.raltabex.dto.playback.time

import com.raltabex.dto.playback.PlaybackTimeAudioMetric

data class PlaybackTimeBatch(
    val batchNumber: Int,
    val metrics: List<PlaybackTimeMetric>,
    val isFinal: Boolean = false,
    val musicAudioMetrics: List<PlaybackTimeAudioMetric>? = null,
)
