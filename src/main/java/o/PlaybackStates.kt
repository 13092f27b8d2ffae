package o

import o.UploadState as PlaybackState

fun PlaybackState.isPreStart() = this == PlaybackState.PRE_START

fun PlaybackState.isStarted() = this == PlaybackState.STARTED

/**
 * Matches VIDEO_END only. isFinished also accepts COMPLETED.
 */
fun PlaybackState.isVideoEnd() = this == PlaybackState.VIDEO_END

// Both a completed state and the end of the video count as finished.
fun PlaybackState.isFinished() = this == PlaybackState.COMPLETED || this == PlaybackState.VIDEO_END
