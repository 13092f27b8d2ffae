package app

import app.PropertyHolder as AnalyticsEvent

import org.joda.time.DateTime

class TappedToDateInScheduleEvent(date: DateTime, source: String, browseCategory: String?) : AnalyticsEvent() {

    init {
        // Only the calendar day is sent; time of day and zone are dropped.
        putProperty("Calendar Date", date.toString("yyyy-MM-dd"))
        putProperty("Source", source)
        putPropertyIfNotNull("Browse Category", browseCategory)
    }

    override val name: String
        get() = "Tapped to Date in Schedule"

    companion object
}
