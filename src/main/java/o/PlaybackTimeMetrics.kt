/*
 * Converts playback time events into metric objects, mapping state code 1 to the paused name and
 * any other code to the playing name.
 */
package o

import com.calmevan.playback.time.common.dto.AudioPlaybackTimeEvent
import com.calmevan.playback.time.common.dto.PlaybackTimeEvent
import com.raltabex.dto.playback.PlaybackTimeAudioMetric
import com.raltabex.dto.playback.time.PlaybackTimeMetric

import java.util.concurrent.TimeUnit

/**
 * Extension function to convert PlaybackTimeEvent objects to PlaybackTimeMetric (video event type).
 */
fun PlaybackTimeEvent.toPlaybackTimeMetric(): PlaybackTimeMetric {
    // Only code 1 counts as paused; every other value, including 0, reports playing.
    val value = if (videoStateEnum == 1) {
        PlaybackStateNames.INSTANCE.getPausedName()
    } else {
        PlaybackStateNames.INSTANCE.getPlayingName()
    }

    // The timestamp passes through unchanged, unlike the audio variant, which converts
    // milliseconds.
    return PlaybackTimeMetric(
        value,
        secondsSinceClassStart,
        timeStamp
    )
}

/**
 * Extension function to convert AudioPlaybackTimeEvent objects to PlaybackTimeAudioMetric.
 */
fun AudioPlaybackTimeEvent.toPlaybackTimeAudioMetric(streamStartTime: Long): PlaybackTimeAudioMetric {
    val value = if (stateEnum == 1) {
        PlaybackStateNames.INSTANCE.getPausedName()
    } else {
        PlaybackStateNames.INSTANCE.getPlayingName()
    }

    // Truncates milliseconds to whole seconds, e.g. 90500 becomes 90, before narrowing to Int.
    val timeStamp = TimeUnit.MILLISECONDS.toSeconds(streamStartTime).toInt()

    return PlaybackTimeAudioMetric(
        value,
        secondsSinceStreamStart,
        streamId,
        timeStamp
    )
}
