package o

import analytics.AnalyticsEvent as PropertyHolder
import com.raltabex.dto.Workout

class StreamingDeviceConnectedProperties(
    workout: Workout?,
    source: DeviceProperties.Source,
    muscleScore: List<UploadParams>?,
    isLocalCast: Boolean
) : PropertyHolder() {

    override fun getName(): String = "Connected to a Streaming Device"

    init {
        // Device name is always reported as Chromecast, whatever the source.
        putProperty("Device Name", "Chromecast")
        putAllProperties(WorkoutPropertyResolver(WorkoutPropertyResolver.Input(workout, workout?.raltabex)).properties)
        putAllProperties(RideProperties(workout?.ride).toProperties())
        putAllProperties(DeviceProperties(source).properties)
        // Muscle scores are merged only for local casts with non-null scores; otherwise no muscle
        // properties are added.
        if (isLocalCast && muscleScore != null) {
            putAllProperties(MuscleScoreMerger.merge(muscleScore, workout?.ride?.muscleGroupScore).toProperties())
        }
    }
}
