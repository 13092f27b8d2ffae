/*
 * Notifies about each found device and reads the current enabled state for every event; other
 * events are ignored.
 */
package o

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import timber.log.Timber

class SearchResultCollector(private val search: NearbyDeviceSearch) : FlowCollector<DeviceEvent> {
  override suspend fun emit(value: DeviceEvent) {
    // This read runs before the type check, so it happens for None events too.
    val enabled = search.deviceStore.enabledState().first()

    if (value is DeviceEvent.Found) {
      Timber.d("Found nearby device: $value")
      search.notifier.notify(value.device, enabled)
    }
  }
}
