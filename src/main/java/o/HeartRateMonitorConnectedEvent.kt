/*
 * Analytics event for a heart rate monitor connection, with the event name fixed and properties
 * filled once at construction.
 */
package o

import com.calmevan.common.dto.CompanionDevice

class HeartRateMonitorConnectedEvent(
    device: CompanionDevice,
    heartRateZoneLabel: String,
        isHeartRateConnected: Boolean = false,
        heartRateZones: List<Int>?,
        batteryLevel: Float? = null,
        isInClass: Boolean,
        classId: String? = null,
        workoutId: String? = null,
        workoutState: String? = null,
        isOutdoor: Boolean? = null
) : DeviceAnalyticsEvent(device, heartRateZoneLabel) {
    override val name: String
        get() = "Connected to a Heart Rate Monitor"

    init {
        // Zones and battery level are recorded only when present.
        putPropertyIfNotNull("Heart Rate Zones", heartRateZones)
        putPropertyIfNotNull("Connected Device Battery Level", batteryLevel)
        putProperty("Is In Class", isInClass)
        // Class and workout IDs are always passed to putProperty, even when null.
        putProperty("Class ID", classId)
        putProperty("Workout ID", workoutId)
        // Workout state and outdoor flag are added only when they are non-null.
        workoutState?.let { putProperty("Workout State", it) }
        isOutdoor?.let { putProperty("Is Outdoor", it) }
        putProperty("WS HRM Toggle Enabled", isHeartRateConnected)
    }
}
