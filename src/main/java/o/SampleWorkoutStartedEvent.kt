/*
 * Builds an analytics event named for starting a sample workout, recording the given source as a
 * property.
 */
package o

import analytics.AnalyticsEvent
import app.putPropertyIfNotNull

class SampleWorkoutStartedEvent(source: String) : AnalyticsEvent() {
    override fun getName(): String = "Started Sample Workout"

    init {
        putPropertyIfNotNull("Source", source)
    }
}
