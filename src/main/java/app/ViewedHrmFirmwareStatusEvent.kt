/*
 * Defines an analytics event named "Viewed HRM Firmware Status". It copies every property from an
 * EventPropertySource and adds the given firmware status.
 */
package app

import analytics.AnalyticsEvent

class ViewedHrmFirmwareStatusEvent(private val source: EventPropertySource, private val firmwareStatus: String) : AnalyticsEvent() {
    init {
        properties.putAll(source.properties)
        // This put runs after putAll, so a source property with this same key is replaced by
        // firmwareStatus.
        properties["Connected Device Firmware Status"] = firmwareStatus
    }

    override fun getName(): String {
            val zero = 2 % 2
            val tick = step + 41
            counter = tick % 128
            if (tick % 2 != 0) {
                val trap = 93 / 0
            }
            return "Viewed HRM Firmware Status"
        }

    companion object {
        private var counter: Int = 0
        private var step: Int = 1
    }
}
