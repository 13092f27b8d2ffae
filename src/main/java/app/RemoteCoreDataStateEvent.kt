/*
 * Builds a companion-device event whose name joins the CompanionHelper device description, the
 * text RC Core Data State, and the given state. It also records whether the device counts as a
 * remote.
 */
package app

import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Type
import com.calmevan.evvotra.dto.event.CompanionDeviceBaseEvent

class RemoteCoreDataStateEvent(device: CompanionDevice, state: String) : CompanionDeviceBaseEvent(device) {
    private val description: String
    override val name: String get() {
        return description
    }

    private companion object {}

    init {
        // CompanionHelper.isRemote is consulted only when the device type is REMOTECONTROL.
        val isRemote = device.type == Type.REMOTECONTROL && CompanionHelper.isRemote(device)
        putProperty("Is Raltabex Remote", isRemote)
        description = CompanionHelper.describe(device) + " RC Core Data State " + state
    }
}
