/*
 * Forwards a found event only when none of the user's paired devices has that device's id as its
 * serial number.
 */
package o

import com.raltabex.dto.User
import kotlinx.coroutines.flow.FlowCollector

class UnpairedDeviceCollector(
  private val collector: FlowCollector<DeviceEvent.Found>,
  private val user: User
) : FlowCollector<DeviceEvent.Found> {
  override suspend fun emit(value: DeviceEvent.Found) {
    // An empty paired list forwards every event.
    for (device in user.pairedDevices) {
      if (device.serialNumber == value.device.id) {
        // Device is already paired, do not emit
        return
      }
    }

    collector.emit(value)
  }
}
