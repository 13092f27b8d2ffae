/*
 * Analytics event for viewing sensor search with Bluetooth off.
 */
package app

import analytics.AnalyticsEvent

class SensorSearchBluetoothOffEvent : AnalyticsEvent() {

    override fun getName(): String = "Viewed Sensor Search - Bluetooth Off"
}
