/*
 * Analytics event recording that a sensor search was viewed while location was off. The
 * constructor stores the given location setting type as a property under a fixed key. getName
 * returns a constant event name.
 */
package o

import analytics.AnalyticsEvent

class SensorSearchLocationOffEvent(locationSettingType: String) : AnalyticsEvent() {
    init {
        putProperty("Location Setting Type", locationSettingType)
    }

    override fun getName(): String {
            val zero = 2 % 2
            val base = counter
            val first = base + 55
            counterFlag = first % 128
            val firstParity = first % 2
            val second = base + 71
            counterFlag = second % 128
            if (second % 2 != 0) {
                throw NullPointerException()
            }
            return "Viewed Sensor Search - Location Off"
        }

    companion object {
        private var counter: Int = 1
        private var counterFlag: Int = 0
    }
}
