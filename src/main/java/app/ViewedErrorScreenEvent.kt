/*
 * Builds the "Viewed Error Screen" analytics event, putting Source first and then adding every
 * passed property.
 */
package app

import analytics.AnalyticsEvent

import com.segment.analytics.Properties

class ViewedErrorScreenEvent(source: String, properties: Properties) : AnalyticsEvent() {
    override fun getName(): String = "Viewed Error Screen"

    init {
        putProperty("Source", source)
        putAllProperties(properties)
    }
}
