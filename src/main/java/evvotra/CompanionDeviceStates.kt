/*
 * Plain stand-in for the companion devices' Bluetooth layer, which this source lacks (no
 * controller, scanner or pairing code builds): no heart rate monitor or cadence sensor is ever
 * connected, so each status is null (the modal then offers to connect), no cadence sensor is
 * available, and a search finds no device.
 */
package evvotra

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CompanionDeviceStates @Inject constructor() {
    /** The connected heart rate monitor's status text, or null while none is connected. */
    fun heartRateMonitorStatus(): StateFlow<String?> = MutableStateFlow(null)

    /** The connected cadence sensor's status text, or null while none is connected. */
    fun cadenceSensorStatus(): StateFlow<String?> = MutableStateFlow(null)

    /** The names of the devices of [type] that a search finds nearby. */
    fun search(type: shared.DeviceType): List<String> = emptyList()

    /** Whether a cadence sensor can be used in this workout. */
    fun cadenceSensorAvailable(): StateFlow<Boolean> = MutableStateFlow(false)
}
