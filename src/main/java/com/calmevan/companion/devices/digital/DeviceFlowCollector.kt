/*
 * Relays each event this collector receives into PairedDeviceUpdateManager, handling them one at a
 * time as emit is called.
 */
package com.calmevan.companion.devices.digital

import kotlinx.coroutines.flow.FlowCollector
import support.DeviceEvent

class DeviceFlowCollector(
    private val manager: PairedDeviceUpdateManager
) : FlowCollector<DeviceEvent> {
    override suspend fun emit(value: DeviceEvent) {
        onEvent(value)
    }

    private suspend fun onEvent(listener: DeviceEvent) {
        // Updated is handled exactly like Added, and events of any other kind are dropped without
        // effect.
        when (listener) {
            is DeviceEvent.Added -> manager.addDevice(listener.device)
            is DeviceEvent.Updated -> manager.addDevice(listener.device)
            is DeviceEvent.Removed -> manager.removeDevice(listener.device)
            else -> Unit
        }
    }
}
