package shared

import com.calmevan.callisto.analytics.events.InAppMessageViewedEvent
import javax.inject.Inject

/**
 * Analytics for the messaging SDK's in-app messages: BrazeHandler reports each message whose view
 * has opened.
 */
class BrazeAnalyticsHelper @Inject constructor(private val tracker: AnalyticsTracker) {

    /** Sends one event per opened message; a null campaign id sends the event without it. */
    fun trackInAppMessage(campaignId: String?) {
        tracker.trackEvent(InAppMessageViewedEvent(campaignId))
    }
}
