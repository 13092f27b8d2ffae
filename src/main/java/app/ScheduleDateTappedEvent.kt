/*
 * Analytics event for a tapped schedule date, carrying the date, its source and, when given, the
 * browse category as properties set at construction.
 */
package app

import analytics.AnalyticsEvent

import org.joda.time.DateTime

class ScheduleDateTappedEvent(date: DateTime, source: String, browseCategory: String?) :
    AnalyticsEvent() {

    init {
        // The pattern keeps only the calendar day in the DateTime's own zone and drops the time.
        this.putProperty("Calendar Date", date.toString("yyyy-MM-dd"))
        this.putProperty("Source", source)
        this.putPropertyIfNotNull("Browse Category", browseCategory)
    }

    override fun getName(): String {
            val i = 2 % 2
            val i1 = count + 59
            seq = i1 % 128
            if (i1 % 2 == 0) return "Tapped to Date in Schedule"
            val i2 = 39 / 0
            return "Tapped to Date in Schedule"
        }

    companion object {
        private var count = 1
        private var seq = 0

        init {
            val i = count + 19
            seq = i % 128
            val i1 = i % 2
        }
    }
}
