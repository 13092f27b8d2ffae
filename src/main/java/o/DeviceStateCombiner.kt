/*
 * Builds the device list UI state by combining the repository's available devices, scan status,
 * connection states and selected device into rows, and maps that state to heart rate monitor list
 * items. A second pipeline combines the trigger source with the repository's devices state into a
 * selection item. All flows are created once at construction. Nothing is emitted until a collector
 * subscribes. Refresh, connect and disconnect calls go straight to the repository.
 */
package o

import com.calmevan.common.dto.CompanionDevice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import javax.inject.Inject

/**
 * Combines different sources to provide Devices UI state.
 */
class DeviceStateCombiner @Inject constructor(
    scopeProvider: ScopeProvider,
    applicationStateSource: StateSource,
    uiErrorHandler: ErrorHandler,
    dispatcher: Dispatcher,
    private val repository: DeviceRepository,
    private val deviceSelectionHandler: DeviceSelectionHandler
) : DeviceSelectionBase(scopeProvider, applicationStateSource, uiErrorHandler, dispatcher, deviceSelectionHandler) {

    /**
     * Fetched once at construction, so every caller of selectedDevice() shares this same
     * StateFlow.
     */
    private val selectedDeviceFlow: StateFlow<CompanionDevice?> = repository.selectedDevice()

    private val discoveredDevicesFlow: Flow<Boolean> = repository.hasDevices()

    private val combinedFlow: Flow<DeviceListState> = combine(
        repository.availableDevices(),
        repository.scanStatus(),
        repository.connectionStates(),
        repository.selectedDevice()
    ) { availableDevices, scannerState, connectionStates, selectedDevice ->
        // On any change in selected device or list of available devices, we create a new state
        val normalizedAvailableDevices = availableDevices.filterValues { it.isSupported() }
        // An unsupported selected device becomes null here, so it gets no Selected entry below.
        val normalizedSelectedDevice = selectedDevice?.takeIf { it.isSupported() }

        val supportedConnectionStates = connectionStates.filterValues { it.device.isSupported() }.toMutableMap()
        if (normalizedSelectedDevice != null) {
            // Selected overrides whatever connection state the repository reported for the same
            // id, e.g. a device reported as Connecting shows as Selected while it is the selected
            // one.
            supportedConnectionStates[normalizedSelectedDevice.id] =
                DeviceConnectionState.Selected(normalizedSelectedDevice)
        }
        val availableStates = normalizedAvailableDevices.values.map { device ->
            device.id to DeviceConnectionState.Available(device)
        }.toMap()
        // Only Selected, Available and Connecting survive; Idle, Disconnected and Failed entries
        // are dropped.
        val activeStates = supportedConnectionStates.filterValues { it.isActive() }
        // plus lets an active state replace the Available entry with the same id while keeping its
        // position, so device A listed as available and selected yields one CONNECTED row, not
        // two.
        val deviceStates = availableStates.plus(activeStates).values.map {
            DeviceRow(it.toConnectionStatus(), it.device)
        }
        when (scannerState) {
            // Empty is only reported once scanning has COMPLETED; while IDLE or SEARCHING an empty
            // list still yields Items with no rows.
            ScanStatus.IDLE, ScanStatus.SEARCHING -> DeviceListState.Items(deviceStates)
            ScanStatus.COMPLETED -> if (deviceStates.isEmpty()) DeviceListState.Empty else DeviceListState.Items(
                deviceStates
            )
        }
    }

    // Device list state turned into items for heart rate monitors
    private val distinctDeviceListState: Flow<DeviceListItem> =
        toDeviceListItems(combinedFlow, DeviceType.HEART_RATE_MONITOR)

    /**
     * distinctUntilChanged drops consecutive equal items, so a devices-state change that produces
     * the same item does not re-emit.
     */
    private val distinctDeviceState = triggerSource()
        .combine(repository.devicesState()) { deviceCreatorSource, asDevicesState ->
            when (deviceCreatorSource) {
                // Each recognised trigger maps to a fixed item and ignores the devices state; only
                // other trigger values are passed to the selection handler.
                TriggerSource.Manage -> DeviceListItem.Trigger.Manage

                TriggerSource.Blocked -> DeviceListItem.Trigger.Blocked

                is TriggerSource.Gated -> DeviceListItem.Trigger.Gated(deviceCreatorSource.isEnabled)

                TriggerSource.Default -> DeviceListItem.Trigger.Default

                else -> deviceSelectionHandler.toListItem(asDevicesState)
            }
        }.distinctUntilChanged()

    override fun refresh() {
        repository.refresh()
    }

    override fun connectDevice(cmpDevice: CompanionDevice) {
        repository.connectDevice(cmpDevice)
    }

    override fun disconnectDevice(cmpDevice: CompanionDevice) {
        repository.disconnectDevice(cmpDevice)
    }

    /**
     * [Flow] of the repository's boolean device state
     */
    override fun hasDevices(): Flow<Boolean> = discoveredDevicesFlow

    /**
     * [Flow] for [DeviceListItem] combined from the trigger source and the repository's devices state
     */
    fun selectionState(): Flow<DeviceListItem> = distinctDeviceState

    /**
     * [StateFlow] for the selected [CompanionDevice]
     */
    override fun selectedDevice(): StateFlow<CompanionDevice?> = selectedDeviceFlow

    /**
     * [Flow] for [DeviceListItem] mapped from the combined device list state
     */
    fun deviceListItems(): Flow<DeviceListItem> = distinctDeviceListState

    /**
     * The when has no else branch, so a new DeviceConnectionState subtype must be added here.
     */
    private fun DeviceConnectionState.isActive() = when (this) {
        is DeviceConnectionState.Selected,
        is DeviceConnectionState.Available,
        is DeviceConnectionState.Connecting -> true

        is DeviceConnectionState.Idle,
        is DeviceConnectionState.Disconnected,
        is DeviceConnectionState.Failed -> false
    }

    /**
     * Only Selected and Connecting get their own statuses; Available and every other state map to
     * IDLE.
     */
    private fun DeviceConnectionState.toConnectionStatus() = when (this) {
        is DeviceConnectionState.Selected -> ConnectionStatus.CONNECTED
        is DeviceConnectionState.Connecting -> ConnectionStatus.CONNECTING
        else -> ConnectionStatus.IDLE
    }

}
