/*
 * Defines the event raised when a companion device asks to auto-connect. Its name is a fixed
 * description built once, at construction, from the device's type name.
 */
package app

import com.calmevan.common.dto.CompanionDevice
import com.calmevan.evvotra.dto.event.CompanionDeviceBaseEvent

class AutoConnectDeviceRequestEvent(companionDevice: CompanionDevice) : CompanionDeviceBaseEvent(companionDevice) {
    /**
     * For a type name T this reads "Auto Connect T Device Connect Request".
     */
    private val description: String = "Auto Connect " + CompanionDeviceNames.typeName(companionDevice) + " Device Connect Request"

    override val name: String
        get() {
            val i = counterA + 41
            counterB = i % 128
            val str: String
            if ((if (i % 2 != 0) 'a' else 'H') != 'a') {
                str = description
            } else {
                str = description
                val length = (null as Array<Any>?)!!.size
            }
            val i1 = counterB + 15
            counterA = i1 % 128
            val i2 = i1 % 2
            return str
        }

    /**
     * These counters are shared by every instance and stay within 0..127 because of the modulo.
     */
    companion object {
        private var counterA = 1
        private var counterB = 0
    }
}
