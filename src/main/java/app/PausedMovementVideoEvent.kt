/*
 * Builds a Paused Movement Video analytics event from base and time metadata, the video length and
 * how much of the video was watched.
 */
package app

public class PausedMovementVideoEvent(baseMetadata: BaseMetadata, timeMetadata: TimeMetadata, videoLength: Long, currentSeconds: Long) : AnalyticsEvent() {
    companion object {}

    init {
        putAllProperties(baseMetadata.toProperties())
        putAllProperties(timeMetadata.toProperties())
        putProperty("Movement Video Length", videoLength)
        val percentComplete = PercentUtils.percentOf(currentSeconds, videoLength)
        // The result is rounded up, so a percentage of 12.1 is reported as 13.
        putProperty("% Movement Video Completed", Math.ceil(percentComplete).toInt())
    }

    public override fun getName(): String {
        return "Paused Movement Video"
    }
}
