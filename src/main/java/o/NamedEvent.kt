/*
 * Gives analytics events a fixed name supplied by each subclass constructor.
 */
package o

import analytics.AnalyticsEvent

abstract class NamedEvent(private val eventName: String) : AnalyticsEvent() {
    override fun getName(): String {
        return eventName
    }
}
