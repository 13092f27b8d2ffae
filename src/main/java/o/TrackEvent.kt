package o

import analytics.AnalyticsEvent

/**
 * An analytics event tracked under the fixed [eventName]; subclasses put their properties in
 * their init blocks.
 */
open class TrackEvent(private val eventName: String) : AnalyticsEvent() {
    override fun getName(): String = eventName
}
