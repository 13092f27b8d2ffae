/*
 * Analytics event for a tap on add-to-calendar, carrying the chosen calendar's readable name, the
 * schedule item's analytics properties and the navigation source. A private helper turns the
 * selected calendar package into a display name by switching on the string's hash and confirming
 * each match with full equality.
 */
package common

import analytics.AnalyticsEvent
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.toAnalyticProperties

class TappedAddToCalendarEvent(
    date: ScheduleItem,
    source: NavigationSource,
    selectedCalendar: String?,
) : AnalyticsEvent() {
    // Branch counters; the parity of each step selects a failing path.
    companion object {
        private var flowSeed = 1
        private var flowCounter = 0

        init {
            flowCounter = (flowSeed + 57) % 128
        }
    }
    override fun getName(): String {
            val step = flowSeed + 25
            flowCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return "Tapped Add to Calendar"
        }
    init {
        putProperty("Selected Calendar", calendarDisplayName(selectedCalendar))
        putAllProperties(date.toAnalyticProperties())
        putProperty("Source", source.analyticsValue())
    }

    // Maps a calendar app package to a readable name; null or empty maps to "Unknown Calendar".
    private fun calendarDisplayName(selectedCalendar: String?): String {
        if (selectedCalendar != null) {
            flowCounter = (flowSeed + 27) % 128
            val hashCode = selectedCalendar.hashCode()
            // Each hash match is confirmed by string equality, so a different string with the same
            // hash falls back to returning itself unchanged.
            if (hashCode == -1955351778) {
                return if (selectedCalendar == "com.samsung.android.calendar") {
                    "Samsung Calendar"
                } else {
                    selectedCalendar
                }
            }
            if (hashCode == -384534904) {
                return if (selectedCalendar == "com.microsoft.office.outlook") {
                    "Outlook"
                } else {
                    selectedCalendar
                }
            }
            // A hash of zero skips the known names; only the empty string then falls through to
            // Unknown Calendar, and any other zero-hash string is returned as is.
            if (hashCode != 0) {
                flowCounter = (flowSeed + 107) % 128
                if (hashCode != 578428293) {
                    // Unrecognised packages are returned unchanged rather than mapped to Unknown
                    // Calendar, so any other calendar's package string appears verbatim.
                    return selectedCalendar
                }
                if (selectedCalendar != "com.google.android.calendar") {
                    flowSeed = (flowCounter + 103) % 128
                    return selectedCalendar
                }
                return "Google Calendar"
            }
            if (selectedCalendar != "") {
                return selectedCalendar
            }
        }
        return "Unknown Calendar"
    }
}
