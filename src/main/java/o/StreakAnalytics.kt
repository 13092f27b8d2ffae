/*
 * Sends a fixed one-day-streak analytics event, tagged with the navigation source, through the
 * injected tracker.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import shared.AnalyticsTracker

class StreakAnalytics @Injectable constructor(private val tracker: AnalyticsTracker) {
    fun trackOneDayStreak(source: NavigationSource) {
        tracker.trackEvent(StreakEvent("1 DAY STREAK", source))
    }
}
