/*
 * Device analytics event for a heart rate monitor that records whether the user is in a class,
 * plus the class and workout IDs.
 */
package o

import com.calmevan.common.dto.CompanionDevice

data class WorkoutSensorEvent(
    val device: CompanionDevice,
    val deviceName: String,
    val inClass: Boolean,
    val classId: String?,
    val workoutId: String?
) : DeviceEvent(device, deviceName) {
    override val name get() = "Viewed Set Birthday Prompt"

    init {
        putProperty("Sensor Type", "Heart Rate Monitor")
        putProperty("Is In Class", inClass)
        // The class and workout IDs are put even when they are null.
        putProperty("Class ID", classId)
        putProperty("Workout ID", workoutId)
    }

    override fun toString(): String =
        "1(cancelAll=" + device + ", cancel=" + deviceName + ", valueOf=" + inClass +
            ", INotificationSideChannel=" + classId + ", values=" + workoutId + ")"
}
