/*
 * Chooses the device flow for one gated user and forwards it into the given collector.
 */
package o

import com.calmevan.common.dto.CompanionDevice
import com.raltabex.dto.User
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import timber.log.Timber

class UserDeviceFlowBuilder(
  private val search: NearbyDeviceSearch
) {
  suspend fun emitDevices(collector: FlowCollector<DeviceEvent>, value: User?) {
    val flow = if (value != null) {
      Timber.d("Current users HRMs: ${value.pairedDevices}")

      // Re-runs the transform when the found map or the current device changes, and drops an event
      // whose device id matches the previous one.
      val found = combineTransform<Map<String, CompanionDevice>, CompanionDevice?, DeviceEvent.Found>(
        search.deviceRepository.foundDevices(),
        search.deviceRepository.currentDevice()
      ) { devices, current ->
        DeviceMapFlowTransform().transform(this, devices, current)
      }.distinctUntilChanged(DeviceIdComparator)

      UnpairedDeviceFlow(found, value)
    } else {
      // A null user yields a single None event.
      flowOf(DeviceEvent.None)
    }

    // This suspends while the flow runs; a newer user cancels it through transformLatest.
    collector.emitAll(flow)
  }
}
