/*
 * Analytics event whose fixed name records a sensor search viewed with Bluetooth off.
 */
package o

import analytics.AnalyticsEvent as BaseEvent

class SensorSearchBluetoothOffEvent : BaseEvent() {
    override fun getName() = "Viewed Sensor Search - Bluetooth Off"
}
