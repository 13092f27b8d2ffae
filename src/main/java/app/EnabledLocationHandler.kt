/*
 * Analytics event named "Enabled Location" that records the location source's analytics value as
 * its "Source" property.
 */
package app

import analytics.AnalyticsEvent as TrackedEvent
import o.LocationSource

class EnabledLocationHandler(private val source: LocationSource) : TrackedEvent() {
    override fun getName(): String = "Enabled Location"

    init {
        properties["Source"] = source.analyticsValue()
    }
}
