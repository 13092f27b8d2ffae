package shared

/** Sends the app's analytics events (CallistoAnalyticsTrack sends them to Segment). */
interface AnalyticsTracker {
    fun trackEvent(event: TrackableEvent)
}

/** An analytics event: its name and the properties sent with it. */
typealias TrackableEvent = analytics.AnalyticsEvent
