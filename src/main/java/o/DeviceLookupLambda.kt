/*
 * Suspends until a non-null device state with the given device's id appears, then emits a Matched
 * event for it on the manager's device events.
 */
package o

import com.calmevan.common.dto.CompanionDevice
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

internal class DeviceLookupLambda(
    private val manager: CompanionDeviceManager,
    private val device: CompanionDevice
) {
    suspend operator fun invoke() {
        CompanionDeviceManager.deviceEvents(manager).emit(DeviceEvent.Matched(DeviceStateMatchFlow(manager.deviceStates().filterNotNull(), device).first().device()))
    }
}
