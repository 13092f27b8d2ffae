/*
 * Event for a companion device, named once at construction from its serial number.
 */
package app

import com.calmevan.common.dto.CompanionDevice
import com.calmevan.evvotra.dto.event.CompanionDeviceBaseEvent

class AutoConnectRequestEvent(device: CompanionDevice) : CompanionDeviceBaseEvent(device) {
    private val connectName = "Auto Connect ${device.serialNumber} Device Connect Request"

    override fun getName(): String = connectName
}
