/*
 * Analytics event named "Enabled Location" that records the source's name as its Source property.
 */
package o

import analytics.AnalyticsEvent as BaseEvent

class LocationEnabledEvent(private val source: EventSource) : BaseEvent() {
    init {
        properties["Source"] = (source.sourceName())
    }
    override fun getName(): String = "Enabled Location"
}
