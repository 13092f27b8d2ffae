package app

import com.calmevan.common.dto.CompanionDevice
import javax.inject.Inject

/**
 * Creates display state from device state.
 *
 * [DeviceState.Connected] represents known device details.
 * [DisplayState.Unavailable] is emitted if the connected [CompanionDevice] is not pairable.
 * [DisplayState.Hidden] is emitted while disconnected.
 * */
internal class DeviceDisplayStateMapper @Inject constructor() {
  /**
   * There is no else branch, so any new DeviceState subtype must be mapped here before this
   * compiles.
   */
  fun toDisplayState(deviceState: DeviceState) = when (deviceState) {
    is DeviceState.Disconnected -> DisplayState.Hidden
    is DeviceState.Connecting -> DisplayState.Loading
    is DeviceState.Connected -> {
      val device = deviceState.details.device
      when {
        // Only pairable devices show their details. A connected but unpairable device maps to
        // Unavailable, not Hidden.
        device.isPairable() -> DisplayState.Info(
          deviceName = device.name,
          firmwareVersion = device.firmwareVersion,
          model = device.model,
          serialNumber = device.serialNumber,
          signalStrength = deviceState.details.signalStrength,
          batteryLevel = deviceState.details.batteryLevel,
        )

        else -> DisplayState.Unavailable
      }
    }
  }
}
