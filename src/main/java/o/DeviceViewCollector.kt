/*
 * Emits exactly one DeviceState per call. A null device gives Cleared even when a view is present;
 * otherwise a non-null view gives ViewState, and if there is no view the result is DeviceChanged.
 */
package o

import com.calmevan.common.dto.CompanionDevice
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<DeviceState>.collectDeviceState(
    device: CompanionDevice?,
    view: ShortNewsCardView?
) {
    when {
        device == null -> emit(DeviceState.Cleared)
        view != null -> emit(DeviceState.ViewState(view))
        else -> emit(DeviceState.DeviceChanged(device))
    }
}
