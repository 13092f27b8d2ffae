/*
 * Builds the analytics event for viewing the HRM settings. It copies the shared source properties,
 * then adds the connected device's firmware status.
 */
package o

import analytics.AnalyticsEvent

class HrmSettingsViewedEvent(
    source: CommonEventProperties,
    firmwareStatus: String
) :
    AnalyticsEvent() {

    private val source: CommonEventProperties = source
    private val firmwareStatus: String = firmwareStatus

    override fun getName() = "Viewed HRM Settings"
    init {
        properties.putAll(source.properties)
        properties["Connected Device Firmware Status"] = firmwareStatus
    }
}
