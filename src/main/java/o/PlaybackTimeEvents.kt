/*
 * Converts playback time events between the shared PlaybackTimeEvent form and AddTimeEvent,
 * flattening the optional audio data into three nullable fields and rebuilding it on the way back,
 * so audio survives a round trip only when all three fields are set.
 */
package o

import com.calmevan.playback.time.common.dto.AudioPlaybackTimeEvent
import com.calmevan.playback.time.common.dto.PlaybackTimeEvent

fun PlaybackTimeEvent.toAddEvent(): AddTimeEvent {
    // A null audioPlaybackData leaves all three audio fields null.
    val audio = audioPlaybackData
    val addPlaybackTimeEvent = AddTimeEvent(
        batchNumber,
        userId,
        workoutId,
        videoStateEnum,
        secondsSinceClassStart,
        timeStamp,
        sent,
        audio?.stateEnum,
        audio?.secondsSinceStreamStart,
        audio?.streamId
    )
    return addPlaybackTimeEvent
}

fun AddTimeEvent.toPlaybackTimeEvent(): PlaybackTimeEvent {
    val audio = toAudioEvent()
    // The positional order here differs from AddTimeEvent's, with batchNumber third.
    val playbackTimeEvent = PlaybackTimeEvent(
        userId,
        workoutId,
        batchNumber,
        videoStateEnum,
        secondsSinceClassStart,
        timeStamp,
        sent = sent,
        audioPlaybackData = audio
    )
    return playbackTimeEvent
}

// Null unless the state, offset and stream id are all present.
fun AddTimeEvent.toAudioEvent(): AudioPlaybackTimeEvent? {
    return safeLet(
        stateEnum,
        secondsSinceStreamStart,
        streamId,
        { stateEnum, secondsSinceStreamStart, streamId ->
            AudioPlaybackTimeEvent(
                stateEnum,
                secondsSinceStreamStart,
                streamId
            )
        })
}
