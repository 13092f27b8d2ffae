package com.calmevan.playback.time.common.dto

/**
 * One playback-time sample of a class, as the playback trackers report it and the cache batches
 * and uploads it: the user and workout, the batch (tier) it belongs to, the video state, the seconds
 * since the class began and when it was taken, with the audio stream's data when there is one.
 * [sent] is set once the sample has gone out in an upload.
 */
data class PlaybackTimeEvent(
    val userId: String,
    val workoutId: String,
    val batchNumber: Int,
    val videoStateEnum: Int,
    val secondsSinceClassStart: Int,
    val timeStamp: Long,
    var sent: Boolean = false,
    val audioPlaybackData: AudioPlaybackTimeEvent? = null,
)
