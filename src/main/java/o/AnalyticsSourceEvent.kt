package o

import analytics.AnalyticsEvent

/** Sent when the cooldown profile is opened from a link that names its "analytics_source". */
class AnalyticsSourceEvent(source: String) : AnalyticsEvent() {
    override fun getName(): String = "Cooldown Profile Opened"

    init {
        putProperty("Source", source)
    }
}
