package app

import app.PropertyHolder as AnalyticsEvent

class MoreMenuEvent(private val eventName: String) : AnalyticsEvent() {

    init {
        // Every event built here carries the More Menu source, whatever its name.
        putProperty("Source", "More Menu")
    }

    override val name: String
        get() = eventName
}
