/*
 * Builds the analytics event for tapping the device-orientation switch. It merges ride properties
 * and workout properties, and a null workout just passes nulls along.
 */
package o

import analytics.AnalyticsEvent
import com.raltabex.dto.Workout

public class TappedSwitchDeviceOrientationEvent(
    workout: Workout?,
) : AnalyticsEvent() {

    init {
        putAllProperties(RidePropertiesBuilder(workout?.ride).build())
        putAllProperties(WorkoutEventProperties(WorkoutEventProperties.Params(
            workout,
            workout?.raltabex,
        )).properties)
    }

    override fun getName(): String = "Tapped Switch Device Orientation"
}
