package o

import analytics.AnalyticsEvent

/**
 * Analytics event for viewing the HRM firmware status of a connected device.
 */
class HrmFirmwareStatusViewedEvent(
    private val source: ConnectedDeviceEvent,
    private val status: String
) : AnalyticsEvent() {
    init {
        // Source properties are copied first so that the status put below overrides any same key.
        properties.putAll(source.properties)
        properties.put("Connected Device Firmware Status", status)
    }

    override fun getName(): String = "Viewed HRM Firmware Status"
}
