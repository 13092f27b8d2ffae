/*
 * Analytics event named "Tapped Refresh Weekly Plan" that stores the given active day goal under
 * the property "Plan Active Day Goal".
 */
package o

import analytics.AnalyticsEvent

class TappedRefreshWeeklyPlanEvent(activeDayGoal: Int) : AnalyticsEvent() {
	init {
		putProperty("Plan Active Day Goal", activeDayGoal)
	}

	companion object {
		private var stepCounter = 1
		private var lastStep = 0
	}

	override fun getName(): String {
		val first = lastStep + 19
		stepCounter = first % 128
		val second = stepCounter + 29
		lastStep = second % 128
		if (second % 2 != 0) {
			throw NullPointerException()
		}
		return "Tapped Refresh Weekly Plan"
	}
}
