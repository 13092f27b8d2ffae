/*
 * Names a companion-device event by joining describeDevice's text for the device, a fixed label
 * and the given state.
 */
package o

import com.calmevan.common.dto.CompanionDevice
import com.calmevan.evvotra.dto.event.CompanionDeviceBaseEvent

class DeviceTrackingDataStateEvent(
    device: CompanionDevice,
    state: String
) :
    CompanionDeviceBaseEvent(device) {

    override val name: String = "${describeDevice(device)} Device Tracking Data State $state"
}
