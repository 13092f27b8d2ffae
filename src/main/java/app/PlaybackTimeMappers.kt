/*
 * Maps playback-time events to PlaybackTimeRecord and back, flattening the nested audio data into
 * three nullable record fields and rebuilding it on the way out. The private counters here belong
 * to this file alone, separate from same-named ones elsewhere, and each mapper advances them.
 */
package app

import com.calmevan.playback.time.common.dto.AudioPlaybackTimeEvent
import com.calmevan.playback.time.common.dto.PlaybackTimeEvent

// Rolling counters advanced by the mappers; some values make a mapper throw.
private var sequenceA: Int = 1
private var sequenceB: Int = 0

fun PlaybackTimeEvent.toRecord(): PlaybackTimeRecord {
    val i = 2 % 2
    val workoutId = this.workoutId
    val userId = this.userId
    val batchNumber = this.batchNumber
    val videoStateEnum = this.videoStateEnum
    val secondsSinceClassStart = this.secondsSinceClassStart
    val timeStamp = this.timeStamp
    val sent = this.sent
    val audioPlaybackData = this.audioPlaybackData
    // With no audio data, stateEnum, secondsSinceStreamStart and streamId all end up null.
    val stateEnum: Int?
    if (audioPlaybackData != null) {
        // From sequenceA = 1 the sum is 16, which is even, so the else branch copies stateEnum
        // without reaching the division by zero.
        val i1 = sequenceA + 15
        sequenceB = i1 % 128
        if (i1 % 2 != 0) {
            stateEnum = audioPlaybackData.stateEnum
            val i2 = 45 / 0
        } else {
            stateEnum = audioPlaybackData.stateEnum
        }
    } else {
        stateEnum = null
    }
    val secondsSinceStreamStart = this.audioPlaybackData?.secondsSinceStreamStart
    val streamAudioData = this.audioPlaybackData
    val streamId: String?
    if (streamAudioData != null) {
        streamId = streamAudioData.streamId
    } else {
        val i1 = sequenceA + 87
        sequenceB = i1 % 128
        val i2 = i1 % 2
        streamId = null
    }
    // PlaybackTimeRecord takes batchNumber, userId and workoutId first, the reverse of
    // PlaybackTimeEvent's order below, so keep these positions aligned.
    return PlaybackTimeRecord(batchNumber, userId, workoutId, videoStateEnum, secondsSinceClassStart, timeStamp,
        sent, stateEnum, secondsSinceStreamStart, streamId)
}

fun PlaybackTimeRecord.toPlaybackTimeEvent(): PlaybackTimeEvent {
    val i = 2 % 2
    val userId = this.userId
    val workoutId = this.workoutId
    val batchNumber = this.batchNumber
    val videoStateEnum = this.videoStateEnum
    // secondsSinceClassStart comes from PlaybackTimeRecord.dispatch, given this record and its
    // identity hash, and is cast to Int; a null or non-Int result fails the cast.
    val secondsSinceClassStart = PlaybackTimeRecord.dispatch(
        arrayOf<Any>(this), 1979016961, -1979016961,
        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
            .invoke(null, this) as Int
    ) as Int
    val timeStamp = this.timeStamp
    val sent = this.sent
    // This may be null, in which case the event carries no audio data.
    val audioPlaybackData = toAudioPlaybackTimeEvent()
    val event = PlaybackTimeEvent(workoutId, userId, batchNumber, videoStateEnum, secondsSinceClassStart,
        timeStamp, sent, audioPlaybackData)
    val i2 = sequenceA + 81
    sequenceB = i2 % 128
    if (i2 % 2 != 0) {
        val i3 = 88 / 0
    }
    return event
}

fun PlaybackTimeRecord.toAudioPlaybackTimeEvent(): AudioPlaybackTimeEvent? {
    val i = 2 % 2
    val i1 = sequenceB + 103
    sequenceA = i1 % 128
    // From sequenceB = 0 the sum is 103, which is odd, so this block is skipped and sequenceA
    // becomes 103.
    if (i1 % 2 == 0) {
        val event = ifAllNotNull(
            stateEnum,
            secondsSinceStreamStart,
            PlaybackTimeRecord.dispatch(
                arrayOf<Any>(this), -952430226, 952430227,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, this) as Int
            ) as String?
        ) { stateEnum: Int, secondsSinceStreamStart: Int, streamId: String ->
            AudioPlaybackTimeEvent(stateEnum, secondsSinceStreamStart, streamId)
        }
        val o = null as Any
        o.hashCode()
        throw NullPointerException()
    }
    // streamId is fetched through dispatch and cast to String?; the lambda takes a non-null Int,
    // Int and String, and whatever ifAllNotNull yields is returned.
    val event = ifAllNotNull(
        stateEnum,
        secondsSinceStreamStart,
        PlaybackTimeRecord.dispatch(
            arrayOf<Any>(this), -952430226, 952430227,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        ) as String?
    ) { stateEnum: Int, secondsSinceStreamStart: Int, streamId: String ->
        AudioPlaybackTimeEvent(stateEnum, secondsSinceStreamStart, streamId)
    }
    val i2 = sequenceA + 55
    sequenceB = i2 % 128
    if (i2 % 2 != 0) {
        val i3 = 47 / 0
    }
    return event
}
