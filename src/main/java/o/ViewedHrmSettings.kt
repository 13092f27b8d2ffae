/*
 * Analytics event named "Viewed HRM Settings", carrying the source's properties plus the firmware
 * status.
 */
package o

import analytics.AnalyticsEvent as TrackedEvent

class ViewedHrmSettings(private val source: PropertySource, private val firmwareStatus: String) : TrackedEvent() {
    override fun getName(): String {
        return "Viewed HRM Settings"
    }

    init {
        this.properties.putAll(source.properties)
        // Put after the copy, so it replaces any same-named source property.
        this.properties.put("Connected Device Firmware Status", this.firmwareStatus)
    }
}
