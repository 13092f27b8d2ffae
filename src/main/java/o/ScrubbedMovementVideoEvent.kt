/*
 * Builds the analytics event sent when a movement video is scrubbed. It copies the workout and
 * video properties, then adds the length, completion and scrub positions.
 */
package o

import analytics.AnalyticsEvent
import kotlin.math.abs
import kotlin.math.ceil

class ScrubbedMovementVideoEvent(
    workout: WorkoutAnalyticsData,
    details: VideoAnalyticsData,
    videoStreamLengthSeconds: Long,
    positionSeconds: Long,
    fromSeconds: Long,
    toSeconds: Long
) :
    AnalyticsEvent() {

    init {
        putAllProperties(workout.toProperties())
        putAllProperties(details.toProperties())
        putProperty("Movement Video Length", videoStreamLengthSeconds)
        // The percentOf result is rounded up before the Int conversion, so 51.2 is recorded as 52.
        putProperty("% Movement Video Completed", ceil(positionSeconds.percentOf(videoStreamLengthSeconds)).toInt())
        putProperty("From Seconds", fromSeconds)
        putProperty("To Seconds", toSeconds)
        // abs makes a backward scrub count as positive, so from 90 to 30 gives 60.
        putProperty("Total Scrub Time", abs(toSeconds - fromSeconds))
    }

    override fun getName() = NAME

    companion object {
        private const val NAME = "Scrubbed Movement Video"
    }
}
