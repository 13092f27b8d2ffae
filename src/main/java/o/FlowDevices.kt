/*
 * Merges the manager's device, scan-state, connection-state and selected-device flows into one
 * stream of ScanUpdate values, rebuilt whenever any source emits. Each pass builds a map of
 * connectable devices to their states and turns it into a list of DeviceStatus entries. The scan
 * state then decides how that list is wrapped.
 */
package o

import com.calmevan.common.dto.CompanionDevice
import com.calmevan.evvotra.core.EvvoTraManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import o.ConnectionState.Connected
import o.ConnectionState.Connecting
import o.ConnectionState.Idle
import o.ScanUpdate.Devices

fun EvvoTraManager.devicesFlow(): Flow<ScanUpdate> =
    combine(
        devices(),
        scanState(),
        connectionStates(),
        selectedDevice()
    ) { devices, scanState, connectionStates, selectedDevice ->
        devices.filterValues(CompanionDevice::isConnectable).let { devices ->
            connectionStates.filterValues { it.device.isConnectable() }
                .toMutableMap()
                .apply {
                    // If the selected device is connectable, it is forced to Connected,
                    // overwriting any state already stored under its id.
                    selectedDevice
                        ?.takeIf(CompanionDevice::isConnectable)
                        ?.let { this[it.id] = Connected(it) }
                }
                .filterValues {
                    (it is Connecting || it is Connected || it is Idle)
                }
                .let { connectionStates ->
                    // Only add an Idle connection state if there is no current state.
                    devices.values.associate { it.id to Idle(it) } + connectionStates
                }
        }.values.toList().run {
            // Anything that is not Connected or Connecting, including Idle, maps to
            // DeviceState.IDLE.
            map {
                DeviceStatus(
                    deviceState = when (it) {
                        is Connected -> DeviceState.CONNECTED
                        is Connecting -> DeviceState.CONNECTING
                        else -> DeviceState.IDLE
                    },
                    device = it.device
                )
            }
        }.run {
            // An empty list becomes None only after scanning has COMPLETED; while IDLE or
            // SEARCHING, an empty Devices list is emitted instead.
            when (scanState) {
                ScanState.IDLE, ScanState.SEARCHING -> Devices(this)
                ScanState.COMPLETED -> if (isEmpty()) ScanUpdate.None else Devices(this)
            }
        }
    }
