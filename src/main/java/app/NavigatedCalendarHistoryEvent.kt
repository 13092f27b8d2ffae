/*
 * Analytics event for calendar history navigation; the constructor stores the current and previous
 * date pairs as "start - end" text under two property names.
 */
package app

import analytics.AnalyticsEvent

import org.joda.time.LocalDate

class NavigatedCalendarHistoryEvent(
    current: Pair<LocalDate, LocalDate>,
    previous: Pair<LocalDate, LocalDate>
) : AnalyticsEvent() {
    override fun getName(): String = "Navigated Calendar History"

    init {
        putProperty("Current Period", formatPeriod(current))
        putProperty("Previous Period", formatPeriod(previous))
    }

    private fun formatPeriod(period: Pair<LocalDate, LocalDate>): String {
        val (start, end) = period
        return "$start - $end"
    }
}
