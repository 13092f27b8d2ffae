/*
 * Receives connection states and fans each one out into the manager's shared state: the current
 * state, the connected device, the level consumer and a map keyed by device id.
 */
package com.calmevan.evvotra.core

import o.ConnectionState
import kotlinx.coroutines.flow.FlowCollector

internal class DeviceStateCollector(
    private val manager: EvvoTraManager
) :
    FlowCollector<ConnectionState> {

    /** Publishes the state, tracks the connected device and records the state per device id. **/
    override suspend fun emit(value: ConnectionState) {
        manager.connectionState.value = value
        manager.connectedDevice.value =
            if (value is ConnectionState.Connected) value.device else null
        if (value is ConnectionState.Disconnected) {
            // Only a Disconnected state clears the level consumer, so other non-connected states
            // keep it.
            manager.levelConsumer.value = null
        }
        val states = manager.deviceStates.value.toMutableMap()
        states[value.device.id] = value
        manager.deviceStates.value = states
    }
}
