/*
 * Emits the first connected device in the map as found, at most one per call.
 */
package o

import com.calmevan.common.dto.CompanionDevice
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class DeviceMapFlowTransform {
  suspend fun transform(
    flow: FlowCollector<DeviceEvent.Found>,
    source: Map<String, CompanionDevice>,
    data: CompanionDevice?
  ) {
    Timber.d("found devices: $source")

    val device = source.values.find { CompanionDeviceChecks.isConnected(it) }

    // With no current device, any connected device that has an id is emitted.
    if (device?.id != null && device.id != data?.id) {
      flow.emit(DeviceEvent.Found(device))
    }
  }
}
