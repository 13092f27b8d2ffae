/*
 * Analytics event whose init block sets Source to More and turns the given connection status into
 * a readable Status label before the event is used.
 */
package app

import analytics.AnalyticsEvent

class ViewedHrmStatusEvent(private val connectionStatus: BleDeviceConnectionStatus) : AnalyticsEvent() {
    override fun getName(): String = "Viewed Acme HRM Status"

    init {
        properties["Source"] = "More"
        // Only the three Unavailable cases and DeviceSlotBase.Disconnected map to a label; any
        // other status makes the constructor throw IllegalArgumentException, so callers must pass
        // one of these.
        val status = when (connectionStatus) {
            is BleDeviceConnectionStatus.Unavailable.BluetoothPermissionDisabled -> "Bluetooth Permission Disabled"
            is BleDeviceConnectionStatus.Unavailable.LocationPermissionDisabled -> "Location Permission Disabled"
            is BleDeviceConnectionStatus.Unavailable.BluetoothDisabled -> "Bluetooth Disabled"
            is DeviceSlotBase.Disconnected -> "Press to Connect"
            else -> throw IllegalArgumentException("Cannot get status for BleDeviceConnectionStatus: $connectionStatus")
        }
        properties["Status"] = status
    }
}
