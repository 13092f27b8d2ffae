/*
 * Analytics event for a tapped schedule date: it stores the date as year-month-day and the source,
 * and adds the browse category only when it is non-null.
 */
package app

import analytics.AnalyticsEvent

import org.joda.time.DateTime

class TappedToDateInScheduleEvent(date: DateTime, source: String, browseCategory: String?) : AnalyticsEvent() {

    init {
        putProperty("Calendar Date", date.toString("yyyy-MM-dd"))
        putProperty("Source", source)
        putPropertyIfNotNull("Browse Category", browseCategory)
    }

    override fun getName(): String = "Tapped to Date in Schedule"

    companion object
}
