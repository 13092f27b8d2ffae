/*
 * Analytics event for a companion device's remote-control core data state. It flags whether the
 * device is a REMOTECONTROL that also passes cancelAll().
 */
package o

import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Type
import com.calmevan.evvotra.dto.event.CompanionDeviceBaseEvent

class RemoteControlStateEvent(companionDevice: CompanionDevice, event: String) : CompanionDeviceBaseEvent(companionDevice) {
    private val stateName: String

    init {
        val isRaltabexRemote = companionDevice.type == Type.REMOTECONTROL && companionDevice.cancelAll()
        putProperty("Is Raltabex Remote", isRaltabexRemote)
        // For example, if valueOf() returns "A" and event is "Sync", the name is "A RC Core Data
        // State Sync".
        stateName = companionDevice.valueOf() + " RC Core Data State " + event
    }

    override val name: String
        get() = stateName

    private companion object
}
