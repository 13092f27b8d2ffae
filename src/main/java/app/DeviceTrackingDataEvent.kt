/*
 * An analytics event for a companion device's tracking-data state; its name joins the device's
 * display name with the given state.
 */
package app

import com.calmevan.common.dto.CompanionDevice
import com.calmevan.evvotra.dto.event.CompanionDeviceBaseEvent

class DeviceTrackingDataEvent(
    companionDevice: CompanionDevice,
    state: String,
) : CompanionDeviceBaseEvent(companionDevice) {

    override val name: String = "${CompanionDeviceNames.deviceName(companionDevice)} Device Tracking Data State $state"
}
