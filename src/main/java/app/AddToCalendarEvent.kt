/*
 * Analytics event for tapping Add to Calendar. The init block records the chosen calendar's
 * display name, the schedule item's analytic properties and the navigation source's analytics
 * name.
 */
package app

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.toAnalyticProperties

class AddToCalendarEvent(scheduleItem: ScheduleItem, navigationSource: NavigationSource, selectedCalendar: String?) : AnalyticsEvent() {
	override fun getName(): String
		= "Tapped Add to Calendar"

	init {
		putProperty("Selected Calendar", calendarName(selectedCalendar))
		putAllProperties(scheduleItem.toAnalyticProperties())
		putProperty("Source", navigationSource.analyticsName())
	}

	private fun calendarName(selectedCalendar: String?): String {
		return when (selectedCalendar) {
			// Null or empty input becomes Unknown Calendar. Three known package names get display
			// names, and any other value passes through unchanged.
			null, "" -> "Unknown Calendar"
			"com.samsung.android.calendar" -> "Samsung Calendar"
			"com.microsoft.office.outlook" -> "Outlook"
			"com.google.android.calendar" -> "Google Calendar"
			else -> selectedCalendar
		}
	}

	companion object
}
