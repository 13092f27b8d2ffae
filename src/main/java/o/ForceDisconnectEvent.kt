/*
 * Names a companion-device event by inserting the device's type text into a fixed force-disconnect
 * label.
 */
package o

import com.calmevan.common.dto.CompanionDevice
import com.calmevan.evvotra.dto.event.CompanionDeviceBaseEvent

internal class ForceDisconnectEvent(device: CompanionDevice) :
    CompanionDeviceBaseEvent(device) {

    override val name: String = "Force Disconnect ${device.typeAsString()} Device"
}
