/*
 * Disconnect-request event for one companion device, whose name is a fixed label built from that
 * device's display name.
 */
package o

import com.calmevan.common.dto.CompanionDevice
import com.calmevan.evvotra.dto.event.CompanionDeviceBaseEvent

class DisconnectDeviceRequestEvent(companiondevice: CompanionDevice) : CompanionDeviceBaseEvent(companiondevice) {

    /**
     * Built once at construction; every branch of the name getter returns this same string.
     */
    private val label: String =
        "Disconnect " + CompanionDeviceLabels.displayName(companiondevice) + " Device Request"

    override val name: String get() {
        val i = 2 % 2
        var i1 = counter
        val i2 = i1 + 113
        counterState = i2 % 128
        val name: String
        // With counter at 0, i2 is 113 and odd, and i1 below becomes 95, also odd; counter is
        // never written here, so each call takes these branches.
        if (i2 % 2 == 0) {
            name = label
            val i3 = 96 / 0
        } else {
            name = label
        }
        i1 += 95
        counterState = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        return name
    }

    companion object {
        // Counter arithmetic guarding the throwing branches; with these start values they never run.
        private var counter = 0
        private var counterState = 1
    }
}
