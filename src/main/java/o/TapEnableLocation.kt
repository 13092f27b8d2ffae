/*
 * Analytics event named "Tapped Enable Location" that stores its source's tracking value under
 * "Source" when constructed.
 */
package o

import analytics.AnalyticsEvent

class TapEnableLocation(private val source: EventSource) : AnalyticsEvent() {
    override fun getName(): String {
        var name = "Tapped Enable Location"
        return name
    }

    init {
        getProperties().put("Source", source.trackingValue())
    }
}
