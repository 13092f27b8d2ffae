/*
 * Builds a companion-device event whose name joins a device-specific prefix, the text " Connection
 * Source " and the given source string, and steps a pair of shared counters each time the name is
 * read.
 */
package o

import com.calmevan.common.dto.CompanionDevice
import com.calmevan.evvotra.dto.event.CompanionDeviceBaseEvent

class ConnectionSourceEvent(
    companionDevice: CompanionDevice,
    connectionSource: String
) :
    CompanionDeviceBaseEvent(companionDevice) {
    companion object {
        private var nameSeed = 0
        private var nameCursor = 1
    }

    /**
     * Computed once at construction. For example, source "BLE" gives the device prefix followed by
     * " Connection Source BLE".
     */
    private val connectionLabel =
        CompanionDeviceHelper.eventNamePrefix(companionDevice) + " Connection Source " + connectionSource

    /**
     * Returns the stored label. The counters are stepped modulo 128 first, so repeated reads from
     * any instance move the shared state.
     */
    override val name: String
        get() {
            val i =
                nameSeed + 89
            nameCursor = i % 128
            if (i % 2 == 0) {
                val str: String = connectionLabel
                val dividend = 2
                val divisor = 0
                // Throws ArithmeticException.
                val quotient = dividend / divisor
                return str
            }

            val str: String = connectionLabel
            return str

        }
}
