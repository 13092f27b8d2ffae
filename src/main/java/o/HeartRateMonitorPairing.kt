/*
 * Turns the manager's device, scan and connection flows into a list of heart-rate monitors with a
 * status for each, and combines permission results into a permission state. The device list merges
 * discovered monitors with the tracked connection events for each id. A tracked event for an id
 * overrides the plain discovery of the same device. That list goes through the inherited
 * scanInternal. Refresh, add and remove calls go straight to the manager.
 */
package o

import com.calmevan.common.dto.CompanionDevice
import com.calmevan.evvotra.core.EvvoTraManager
import com.calmevan.device.settings.BluetoothToggleStateManager
import com.calmevan.device.settings.LocationToggleStateManager
import com.calmevan.permissions.PermissionsCoordinator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The counter is passed to the superclass and also kept here to map the manager's permission
 * level.
 */
class HeartRateMonitorPairing @Injectable constructor(
    scope: PairingScope,
    permissions: PermissionsCoordinator,
    bluetooth: BluetoothToggleStateManager,
    location: LocationToggleStateManager,
    private val manager: EvvoTraManager,
    private val counter: PermissionStateMapper,
) : CompanionDevicePairing(
    scope,
    permissions,
    bluetooth,
    location,
    counter,
) {
    override val device: StateFlow<CompanionDevice?> = manager.observeConnectedDevice()
    override val isEnabled: Flow<Boolean> = manager.observeEnabled()

    private val deviceStates: Flow<DeviceListState> =
        combine(
            manager.observeDiscoveredDevices(),
            manager.observeScanState(),
            manager.observeConnectionStates(),
            manager.observeConnectedDevice(),
        ) { raw, scanState, connectionState, connectedDevice ->
            val rawFiltered = raw.filterValues { it.isHeartRateMonitor }
            // A connected device that is not a heart-rate monitor is ignored; one that is gets
            // written as Connected, replacing any other tracked event under its id.
            val connectedFiltered: CompanionDevice? = connectedDevice?.takeIf { it.isHeartRateMonitor }
            val stateFiltered = connectionState.filterValues { it.device.isHeartRateMonitor }.toMutableMap()
            connectedFiltered?.let { device ->
                stateFiltered[device.id] = ConnectionStateEvent.Connected(device)
            }
            // Discovered devices are keyed by id so a tracked connection state for the same device replaces them
            val rawConnection: Map<String, ConnectionStateEvent> = rawFiltered.values
                .map { device -> device.id to ConnectionStateEvent.Discovered(device) }
                .toMap()
            // Dropping the Disconnected, Failed and Lost events lets a device fall back to its
            // Discovered entry if it is still discovered; otherwise it leaves the list.
            val newConnectionState: Map<String, ConnectionStateEvent> = stateFiltered.filterValues { event ->
                when (event) {
                    is ConnectionStateEvent.Connecting, is ConnectionStateEvent.Connected, is ConnectionStateEvent.Discovered -> true
                    is ConnectionStateEvent.Disconnected, is ConnectionStateEvent.Failed, is ConnectionStateEvent.Lost -> false
                }
            }
            // With map plus, the right side wins on a shared key, so id "a" both discovered and
            // Connecting becomes one CONNECTING entry.
            val devices = (rawConnection + newConnectionState).values
                .map { event ->
                    val status = when (event) {
                        is ConnectionStateEvent.Connected -> ConnectionStatus.CONNECTED
                        is ConnectionStateEvent.Connecting -> ConnectionStatus.CONNECTING
                        else -> ConnectionStatus.IDLE
                    }
                    DeviceStatus(status, event.device)
                }
            // An empty list becomes Empty only after the scan completes; while it is idle or
            // searching, an empty Devices list is emitted.
            when (scanState) {
                ScanState.IDLE, ScanState.SEARCHING -> DeviceListState.Devices(devices)
                ScanState.COMPLETED -> {
                    if (devices.isEmpty()) DeviceListState.Empty else DeviceListState.Devices(devices)
                }
            }
        }

    val deviceListStates: Flow<PermissionState> =
        scanInternal(deviceStates, CompanionDeviceType.HEART_RATE_MONITOR)

    /**
     * Granted, Denied, Rationale and Unknown results map directly, any other result uses the
     * mapped manager level, and repeated equal states are suppressed.
     */
    val permissionState: Flow<PermissionState> =
        combine(
            permissionResults,
            manager.observePermissionLevel()
        ) { result: PermissionResult, level: PermissionLevel ->
            when (result) {
                PermissionResult.Granted -> PermissionState.Result.Granted
                PermissionResult.Denied -> PermissionState.Result.Denied
                is PermissionResult.Rationale -> PermissionState.Result.Rationale(result.shouldShowRationale())
                PermissionResult.Unknown -> PermissionState.Result.Unknown
                else -> counter.toPermissionState(level)
            }
        }.distinctUntilChanged()

    /**
     * Delegates to the manager.
     */
    override fun refresh() {
        manager.refresh()
    }

    override fun addDevice(device: CompanionDevice) {
        manager.addDevice(device)
    }

    override fun removeDevice(device: CompanionDevice) {
        manager.removeDevice(device)
    }
}
