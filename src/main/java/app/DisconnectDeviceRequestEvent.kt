/*
 * Defines the event raised when a companion device should be disconnected. Its name is a
 * description built once, at construction, from the device's type name.
 */
package app

import com.calmevan.common.dto.CompanionDevice
import com.calmevan.evvotra.dto.event.CompanionDeviceBaseEvent

class DisconnectDeviceRequestEvent(companionDevice: CompanionDevice) : CompanionDeviceBaseEvent(companionDevice) {
    /**
     * For a type name T this reads "Disconnect T Device Request".
     */
    private val description: String = "Disconnect " + CompanionDeviceNames.typeName(companionDevice) + " Device Request"

    override val name: String
        get() {
            val i = counterA + 101
            val i2 = i % 128
            counterB = i2
            if (i % 2 != 0) {
                val str = description
                val i3 = 79 / 0
                return str
            }
            // Only reached when counterA + 101 is even, which updates counterA before returning.
            val str2 = description
            val i4 = i2 + 87
            counterA = i4 % 128
            val i5 = i4 % 2
            return str2
        }

    /**
     * Shared by all instances; each update stores a value modulo 128.
     */
    companion object {
        private var counterA = 1
        private var counterB = 0
    }
}
