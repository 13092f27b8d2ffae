/*
 * Maps every Vendor activity to a common metrics category: running and walking kinds, outdoor
 * cycling as ride, the rest as indoor workouts.
 */
package app

import com.calmevan.useractivityfeed.common.dto.CommonWorkoutMetricsType

public fun Vendor.toCommonWorkoutMetricsType(): CommonWorkoutMetricsType {
    return when (this) {
        Vendor.Running, Vendor.Walking, Vendor.OutdoorRunning, Vendor.OutdoorWalking -> CommonWorkoutMetricsType.JUST_RUN_WALK
        Vendor.OutdoorCycling -> CommonWorkoutMetricsType.JUST_RIDE
        // Indoor Cycling lands here, since only OutdoorCycling maps to JUST_RIDE.
        Vendor.Cycling, Vendor.Meditation, Vendor.Cardio, Vendor.Strength, Vendor.Yoga, Vendor.Stretching, Vendor.Rowing -> CommonWorkoutMetricsType.JUST_WORKOUT_INDOORS
    }
}
