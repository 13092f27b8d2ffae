/*
 * Describes a heart rate monitor disconnect event: the device and source go to DeviceEvent, and
 * init records the remaining context as named properties.
 */
package o

import com.calmevan.common.dto.CompanionDevice

class HeartRateDisconnected(
    device: CompanionDevice,
    wsHrmToggleEnabled: Boolean = false,
    source: String? = null,
    isInClass: Boolean,
    classId: String? = null,
    workoutId: String? = null,
    workoutState: String? = null,
    isOutdoor: Boolean? = null,
) : DeviceEvent(device, source) {
    override val name: String
        get() = "Disconnected from a Heart Rate Monitor"

    init {
        putProperty("Source", source)
        putProperty("Is In Class", isInClass)
        putProperty("Class ID", classId)
        putProperty("Workout ID", workoutId)
        putProperty("WS HRM Toggle Enabled", wsHrmToggleEnabled)
        // These two are recorded only when non-null, unlike the calls above, which pass their
        // values even when null.
        workoutState?.let { putProperty("Workout State", workoutState) }
        isOutdoor?.let { putProperty("Is Outdoor", it) }
    }
}
