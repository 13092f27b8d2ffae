package shared

import com.calmevan.goals.dto.GoalType
import com.calmevan.useractivityfeed.common.dto.CommonWorkoutData
import com.calmevan.useractivityfeed.common.dto.CommonWorkoutMetricsType
import com.raltabex.dto.Instructor
import com.raltabex.dto.JoinTokens
import com.raltabex.dto.Ride
import com.raltabex.protecteddto.membership.gating.ContentAvailability

/**
 * Builds the common workout data for [workoutId] from these metrics.
 */
fun WorkoutQuery.Metrics.toWorkoutData(
    workoutId: String
): CommonWorkoutData =
    buildWorkoutData(this, workoutId)

/**
 * Maps the remote workout metrics type to the common one.
 */
fun RemoteWorkoutMetricsType.toMetricsType(): CommonWorkoutMetricsType =
    mapMetricsType(this)

/**
 * Returns the ride reached through the workout's content, or null if any link is missing.
 */
fun WorkoutQuery.Workout.toContentRide(): Ride? =
    mapContentRide(this)

/**
 * Returns the ride reached through the workout's session, or null if any link is missing.
 */
fun WorkoutQuery.Workout.toSessionRide(): Ride? =
    mapSessionRide(this)

/**
 * Maps the goal to [GoalProgress], or null for an unsupported goal type.
 */
fun WorkoutQuery.Goal.toGoalProgress(): GoalProgress? =
    mapGoalProgress(this)

/**
 * Values the metrics don't carry are passed as zero.
 */
private fun buildWorkoutData(
    workout: WorkoutQuery.Metrics,
    workoutId: String
) =
    CommonWorkoutData(
        workout.averageCadence(),
        workout.averageHeartRate(),
        workout.averageOutput(),
        0.0,
        0.0,
        workout.averageSpeed(),
        0,
        workout.calories(),
        0,
        workout.distance(),
        workoutId,
        workout.elevation(),
        workout.maxCadence(),
        workout.maxHeartRate(),
        workout.maxOutput(),
        workout.maxSpeed(),
        workout.totalOutput()
    )

private fun mapMetricsType(metrics: RemoteWorkoutMetricsType) =
    when (metrics) {
        RemoteWorkoutMetricsType.CYCLE_BIKE -> CommonWorkoutMetricsType.CYCLE_BIKE
        RemoteWorkoutMetricsType.CYCLE_DIGITAL -> CommonWorkoutMetricsType.CYCLE_DIGITAL
        RemoteWorkoutMetricsType.CYCLE_FREESTYLE -> CommonWorkoutMetricsType.CYCLE_FREESTYLE
        RemoteWorkoutMetricsType.FLOOR -> CommonWorkoutMetricsType.FLOOR
        RemoteWorkoutMetricsType.JUST_RIDE -> CommonWorkoutMetricsType.JUST_RIDE
        RemoteWorkoutMetricsType.JUST_RUN_WALK -> CommonWorkoutMetricsType.JUST_RUN_WALK
        // The names differ between the two enums here, so this pair has to be mapped by hand
        // rather than by name.
        RemoteWorkoutMetricsType.JUST_WORK_OUT_INDOOR -> CommonWorkoutMetricsType.JUST_WORKOUT_INDOORS
        RemoteWorkoutMetricsType.MEDITATION -> CommonWorkoutMetricsType.MEDITATION
        RemoteWorkoutMetricsType.OUTDOOR -> CommonWorkoutMetricsType.OUTDOOR
        RemoteWorkoutMetricsType.ROW_DIGITAL -> CommonWorkoutMetricsType.ROW_DIGITAL
        RemoteWorkoutMetricsType.ROW_FREESTYLE -> CommonWorkoutMetricsType.ROW_FREESTYLE
        RemoteWorkoutMetricsType.ROW_ROWER -> CommonWorkoutMetricsType.ROW_ROWER
        RemoteWorkoutMetricsType.RUN_DIGITAL -> CommonWorkoutMetricsType.RUN_DIGITAL
        RemoteWorkoutMetricsType.RUN_FREESTYLE -> CommonWorkoutMetricsType.RUN_FREESTYLE
        RemoteWorkoutMetricsType.RUN_TREAD -> CommonWorkoutMetricsType.RUN_TREAD
        // UNKNOWN__ and any remote value not listed here both map to UNKNOWN, so this mapping
        // never fails on an unmapped type.
        RemoteWorkoutMetricsType.UNKNOWN__ -> CommonWorkoutMetricsType.UNKNOWN
        else -> CommonWorkoutMetricsType.UNKNOWN
    }

/**
 * Follows session -> ride -> ride fragment and builds the ride from it.
 */
private fun mapSessionRide(d: WorkoutQuery.Workout): Ride? {
    // The inner return exits mapSessionRide with the built ride. When the session, ride or
    // fragment is null, let is skipped and the function returns null.
    return d.session()?.ride()?.rideFragment()?.let { maybe ->
        return buildRide(maybe)
    }
}

/**
 * Follows content -> ride -> ride fragment and builds the ride from it.
 */
private fun mapContentRide(d: WorkoutQuery.Workout): Ride? {
    // This works like the session path. A null content, ride or fragment gives null; otherwise the
    // inner return hands back the built ride.
    return d.content()?.ride()?.rideFragment()?.let { maybe ->
        return buildRide(maybe)
    }
}

/**
 * Maps [RemoteGoalType] to its respective [GoalType]
 */
private fun mapGoalProgress(cu: WorkoutQuery.Goal) =
    when (cu.type()) {
        RemoteGoalType.TIME -> GoalType.TIME
        RemoteGoalType.WORKOUTS -> GoalType.WORKOUTS
        // Any other goal type gives null, so no GoalProgress is built for it.
        RemoteGoalType.ACTIVE_DAYS -> GoalType.ACTIVE_DAYS
        else -> null
    }?.let {
        // The mapped GoalType is passed last, after progress, target and remaining.
        GoalProgress(
            cu.progress(),
            cu.target(),
            cu.remaining(),
            it
        )
    }

/**
 * Builds a [Ride] from the ride fragment; the instructor is always set and carries only its id.
 */
private fun buildRide(gc: RideFragment): Ride {
    val rideId = gc.id()
    return Ride(
        id = rideId,
        title = gc.title(),
        fitnessDiscipline = gc.details().discipline().name(),
        joinTokens = JoinTokens(gc.joinToken()),
        contentAvailability = ContentAvailability.fromValue(gc.availability()),
        instructor = Instructor(id = gc.instructor()?.data()?.profile()?.id())
    )
}
