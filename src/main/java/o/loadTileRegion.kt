/*
 * An event for a companion device whose name joins the device's label with a given state. The text
 * is built once at construction.
 */
package o

import com.calmevan.common.dto.CompanionDevice
import com.calmevan.evvotra.dto.event.CompanionDeviceBaseEvent

class loadTileRegion(device: CompanionDevice, state: String) : CompanionDeviceBaseEvent(device) {
    /**
     * For label "X" and state "S", this yields "X Device Core Data State S". Later changes to the
     * device do not alter it.
     */
    private val deviceLabel: String = device.BuiltInFictitiousFunctionClassFactory() + " Device Core Data State " + state

    /**
     * Returns the string fixed at construction rather than recomputing it.
     */
    override val name: String get() {
        val i = guardA
        val i2 = i + 37
        guardB = i2 % 128
        val str = this.deviceLabel
        val i4 = i + 71
        guardB = i4 % 128
        if (i4 % 2 == 0) {
            throw NullPointerException()
        }
        return str
    }

    companion object {
        // Control-flow counters.
        private var guardA = 0
        private var guardB = 1
    }
}
