/*
 * Builds an analytics event in init by merging property maps for the workout, its ride, the device
 * and, optionally, muscle groups.
 */
package app

import analytics.AnalyticsEvent
import com.raltabex.dto.Workout

class StreamingDeviceInfo(
    workout: Workout?,
    device: DeviceProperties.Device,
    entries: List<MuscleGroupEntry>?
) : AnalyticsEvent() {

    init {
        // The name is fixed and does not depend on the device argument.
        putProperty("Device Name", "Chromecast")
        putAllProperties(
            WorkoutProperties(
                WorkoutProperties.Data(
                    baseWorkout = workout,
                    raltabex = workout?.raltabex
                )
            )
                .getProperties()
        )

        putAllProperties(RideProperties(workout?.ride).build())

        putAllProperties(DeviceProperties(device).getProperties())

        // Muscle-group properties are added only for non-null entries; the score is null when
        // workout or ride is null.
        if (entries != null) {
            putAllProperties(
                MuscleGroupProperties.create(
                    entries,
                    workout?.ride?.muscleGroupScore
                ).toProperties()
            )
        }
    }

    override fun getName(): String = "Connected to a Streaming Device"
}
