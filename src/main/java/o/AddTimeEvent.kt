package o

/**
 * One stored playback-time sample: the fields of a PlaybackTimeEvent with its audio data flattened
 * into three nullable columns (stateEnum, secondsSinceStreamStart, streamId), all null when the
 * sample has no audio.
 */
data class AddTimeEvent(
    val batchNumber: Int,
    val userId: String,
    val workoutId: String,
    val videoStateEnum: Int,
    val secondsSinceClassStart: Int,
    val timeStamp: Long,
    val sent: Boolean,
    val stateEnum: Int?,
    val secondsSinceStreamStart: Int?,
    val streamId: String?,
)
