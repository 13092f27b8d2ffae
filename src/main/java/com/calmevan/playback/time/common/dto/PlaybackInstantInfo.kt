package com.calmevan.playback.time.common.dto

/**
 * PlaybackInstantInfo is a DTO class that contains the information needed to represent playback information at a certain point in time.
 *
 * @param workoutId the workout id of the class being played back, null if none
 * @param playbackState the playback state of the content if known
 * @param secondsSinceClassStart  the seconds since the class began when this was generated
 * @param audioPlaybackData contains information from the entity that is playing the audio
 */
data class PlaybackInstantInfo(
    val workoutId: String?,
    val playbackState: Int?,
    val secondsSinceClassStart: Int,
    val currentTime: Long,
    val audioPlaybackData: AudioPlaybackTimeEvent? = null
)
