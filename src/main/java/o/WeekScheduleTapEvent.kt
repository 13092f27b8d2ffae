/*
 * Analytics event for a tap to a week in the schedule, recording tap type, source and an optional
 * browse category.
 */
package o

import app.putPropertyIfNotNull
import analytics.AnalyticsEvent

class WeekScheduleTapEvent(tapType: String, source: String, category: String?) : AnalyticsEvent() {
    override fun getName() = "Tapped to Week in Schedule"

    init {
        putProperty("Tap Type", tapType)
        putProperty("Source", source)
        putPropertyIfNotNull("Browse Category", category)
    }

    companion object
}
