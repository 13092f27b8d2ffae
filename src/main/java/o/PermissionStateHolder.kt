/*
 * Keeps the selected companion device and merges permission status, Bluetooth and location toggle
 * states and coordinator request tokens into request states, then into outcomes. requestStates
 * feeds observe, which also reads the device set through setDevice. The request and refresh
 * methods only forward to the coordinator and the two managers.
 */
package o

import android.os.Build
import com.calmevan.common.dto.CompanionDevice
import com.calmevan.device.settings.BluetoothToggleStateManager
import com.calmevan.device.settings.LocationToggleStateManager
import com.calmevan.permissions.PermissionsCoordinator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

abstract class PermissionStateHolder(
    private val stateSource: StateSource,
    private val coordinator: PermissionsCoordinator,
    private val bluetooth: BluetoothToggleStateManager,
    private val location: LocationToggleStateManager,
    private val countContext: CountContext
) {
    /**
     * Starts as null, so observe can emit with a null device before setDevice is first called.
     */
    private val deviceState = MutableStateFlow<CompanionDevice?>(null)
    val device: StateFlow<CompanionDevice?> = deviceState.asStateFlow()

    // Below Android 12 the permission is treated as always granted.
    val statuses: Flow<PermissionStatus> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        coordinator.permissionStatuses()
    } else {
        // A fixed Granted value that never changes, so statuses emits once on this path.
        MutableStateFlow(PermissionStatus.Granted)
    }

    fun setDevice(value: CompanionDevice) {
        deviceState.value = value
    }


/**
 * combine waits until all four flows have emitted once, then recomputes with the latest value of
 * each whenever any one of them changes.
 */
val requestStates: Flow<RequestState> = combine(statuses, bluetooth.stateFlow(), coordinator.requestTokens(), location.stateFlow()) { status, settings, token, details ->
    countContext.resolveRequestState(stateSource, settings, token, details, status)
}
    
    fun requestLocationPermission(request: PermissionRequest) {
        // The PermissionType argument is the only difference from requestBluetoothPermission.
        coordinator.request(PermissionType.LOCATION, request)
    }

    fun requestBluetoothPermission(request: PermissionRequest) {
        coordinator.request(PermissionType.BLUETOOTH, request)
    }

    
    fun refreshBluetooth() {
        bluetooth.refresh()
    }
    
    fun refreshLocation() {
        location.refresh()
    }


// Fixed request states map straight to an outcome; any other state is resolved from the change and the current device.
protected fun observe(changes: Flow<PermissionChange>, pixels: PixelCounter): Flow<PermissionOutcome> {
    // distinctUntilChanged drops equal results in a row, so two Pending request states in sequence
    // give one Pending outcome.
    return combine(changes, requestStates, device) { change, state, currentDevice ->
        when (state) {
            is RequestState.Pending -> PermissionOutcome.State.Pending
            is RequestState.Result -> PermissionOutcome.State.Changed(state.granted())
            is RequestState.Idle -> PermissionOutcome.State.Cleared
            is RequestState.Error -> PermissionOutcome.State.None
            else -> countContext.resolveOutcome(change, currentDevice, pixels)
        }
    }.distinctUntilChanged()
}
}
