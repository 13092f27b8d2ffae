package app

import o.LinearSnapHelper

/** GraphQL input for joining a workout; [JoinWorkoutInputAdapter] writes it, leaving out the optional fields that are absent. */
data class JoinWorkoutInput(
    val deviceType: String,
    val joinToken: String,
    val heartRateMonitorConnected: LinearSnapHelper<Boolean?> = LinearSnapHelper.valueOf,
    val streamUrlType: LinearSnapHelper<String?> = LinearSnapHelper.valueOf,
    val subscriptionId: LinearSnapHelper<String?> = LinearSnapHelper.valueOf,
    val willManuallyEndWorkout: LinearSnapHelper<Boolean?> = LinearSnapHelper.valueOf
)
