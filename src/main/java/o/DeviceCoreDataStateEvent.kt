/*
 * Builds a companion-device event whose name joins the device's display name, a fixed label and
 * the given state.
 */
package o

import com.calmevan.common.dto.CompanionDevice
import com.calmevan.evvotra.dto.event.CompanionDeviceBaseEvent

class DeviceCoreDataStateEvent(
    device: CompanionDevice,
    state: String
) : CompanionDeviceBaseEvent(device) {
    override val name: String = "${CompanionDeviceNames.nameOf(device)} Device Core Data State $state"
}
