/*
 * Backs the cadence sensor screen by exposing the selected companion device and the connection
 * state straight from the device manager, and by turning the manager's snapshots into
 * SensorUiState values for the cadence sensor. Refresh, add, remove and clear calls all go to that
 * same manager, so this view model keeps no device list of its own.
 */
package o

import com.calmevan.common.dto.CompanionDevice
import com.calmevan.evvotra.core.EvvoTraManager
import com.calmevan.device.settings.BluetoothToggleStateManager
import com.calmevan.device.settings.LocationToggleStateManager
import com.calmevan.permissions.PermissionsCoordinator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

class CadenceSensorViewModel @Injectable constructor(
  state: ScreenState,
  permissions: PermissionsCoordinator,
  bluetooth: BluetoothToggleStateManager,
  location: LocationToggleStateManager,
  devices: EvvoTraManager,
  counter: SensorTracker
) : SensorViewModel(state, permissions, bluetooth, location, counter) {
  @JvmField
  val selectedDevice: StateFlow<CompanionDevice?> = devices.selectedDevice()
  @JvmField
  val connected: Flow<Boolean> = devices.connectionState()

  private val devicesManager: EvvoTraManager = devices
  private val releaserFlow: Flow<DeviceSnapshot> = FlowDevices.snapshots(devices)

  /**
   * The pipeline is built once at construction, and the maxSizeFlow getter returns this same flow
   * instance on every read.
   */
  private val maxSizesFlow: Flow<SensorUiState> =
    releaserFlow.toUiStates(PixelCounter.CADENCE_SENSOR)

  val maxSizeFlow: Flow<SensorUiState>
    get() = this.maxSizesFlow

  override fun refreshDevices() {
    devicesManager.refreshDevices()
  }

  override fun addDevice(device: CompanionDevice) {
    devicesManager.addDevice(device)
  }

  override fun removeDevice(device: CompanionDevice) {
    devicesManager.removeDevice(device)
  }

  override fun clearDevices() {
    devicesManager.clearDevices()
  }
}
