package app

import analytics.AnalyticsEvent
import javax.inject.Inject
import shared.AnalyticsTracker

/** Tracks the find-friends screens' analytics events. */
class FindFriendsAnalyticsHelper @Inject constructor(private val analytics: AnalyticsTracker) {
    fun trackScreenView() {
        analytics.trackEvent(object : AnalyticsEvent() {
            override fun getName() = "Viewed Screen"

            init {
                putProperty("Screen", "Friends of Friends")
            }
        })
    }
}
