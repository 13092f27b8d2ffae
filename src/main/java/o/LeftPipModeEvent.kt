package o

import analytics.AnalyticsEvent
import com.raltabex.dto.Workout

/**
 * Tracked when picture in picture mode is left.
 */
class LeftPipModeEvent(
    timeInPicture: Int,
    totalTimeInPicture: Int,
    workout: Workout?
) :
    AnalyticsEvent() {

    /**
     * The workout may be null; it and its raltabex and ride are passed on as null, not skipped.
     */
    init {
        putAllProperties(
            WorkoutProperties(
                WorkoutProperties.Data(
                    workout, workout?.raltabex
                )
            ).properties
        )

        putAllProperties(
            RideProperties(workout?.ride).toProperties()
        )

        // Both times are sent exactly as given, after the workout and ride properties.
        putProperty("Time In Picture in Picture", timeInPicture)
        putProperty("Total Time In Picture in Picture", totalTimeInPicture)
    }

    override fun getName(): String = "Left Pip Mode"
}
