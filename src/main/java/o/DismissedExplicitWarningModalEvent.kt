/*
 * Analytics event that copies all properties from the given source at construction and reports
 * under a fixed name.
 */
package o

import analytics.AnalyticsEvent

class DismissedExplicitWarningModalEvent(source: EventPropertiesSource) : AnalyticsEvent() {

    init {
        val result = source.toProperties()
        putAllProperties(result)
    }

    override fun getName(): String {
        return "Dismissed Explicit Warning Modal"
    }

    companion object
}
