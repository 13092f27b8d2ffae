/*
 * Builds an analytics event by copying the source's properties, then setting Source and Status,
 * overriding any copied values.
 */
package o

import analytics.AnalyticsEvent

class ViewedHrmStatusEvent(private val localState: EventPropertiesSource) : AnalyticsEvent() {
    init {
        getProperties().putAll(localState.getProperties())
        getProperties()["Source"] = "More"
        getProperties()["Status"] = "Connected"
    }
    override fun getName(): String = "Viewed Example HRM Status"
}
