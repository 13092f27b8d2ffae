/*
 * Builds the analytics event for pausing a movement video from base and request properties plus
 * the video length and how much of it was completed.
 */
package o

import analytics.AnalyticsEvent
import app.AnalyticsPropertiesProvider as BaseEventProperties
import app.AnalyticsPropertiesProvider as RequestEventProperties
import kotlin.math.ceil

public class PausedMovementVideo(
    base: BaseEventProperties,
    request: RequestEventProperties,
    videoLength: Long,
    completed: Long
) : AnalyticsEvent() {

    init {
        putAllProperties(base.toProperties())
        putAllProperties(request.toProperties())
        putProperty("Movement Video Length", videoLength)
        // Rounds the completed percentage up to a whole number.
        putProperty("% Movement Video Completed", ceil(completed.percentOf(videoLength)).toInt())
    }

    override fun getName(): String = "Paused Movement Video"

    companion object
}
