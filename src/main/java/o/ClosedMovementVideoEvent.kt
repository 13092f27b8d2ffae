/*
 * Builds the analytics event named "Closed Movement Video": session and content properties are
 * copied in first, then the video length and a completion percentage computed from length and
 * elapsed time.
 */
package o

import analytics.AnalyticsEvent

class ClosedMovementVideoEvent(session: SessionAnalytics, provider: ContentAnalytics, videoLength: Long, elapsedTime: Long) : AnalyticsEvent() {
    init {
        putAllProperties(session.properties())
        putAllProperties(provider.properties())
        putProperty("Movement Video Length", videoLength)
        putProperty("% Movement Video Completed", PercentageCalculator.percentComplete(videoLength, elapsedTime))
    }

    override fun getName(): String = "Closed Movement Video"

    companion object
}
