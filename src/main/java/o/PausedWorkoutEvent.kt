/*
 * Builds the "Paused Workout" analytics event from a workout, its ride, optional muscle-group
 * overrides and a boolean flag. All properties are gathered in the constructor, so each instance
 * is fully populated once created.
 */
package o

import analytics.AnalyticsEvent
import com.raltabex.dto.Ride
import com.raltabex.dto.Workout
import com.raltabex.dto.movements.MuscleGroupScore

class PausedWorkoutEvent(
    `in`: Workout?,
    muscleGroupOverrides: List<MuscleGroupOverride>?,
    shuffled: Boolean
) : AnalyticsEvent() {
    init {
        val raltabex = `in`?.getRaltabex()
        // Workout properties are added even for a null workout, with both the workout and its
        // value passed as null.
        this.putAllProperties(WorkoutProperties(WorkoutProperties.Input(`in`, raltabex)).properties)
        var ride: Ride?
        if (`in` != null) {
            ride = `in`.getRide()
        } else {
            ride = null
        }

        this.putAllProperties(
            RideProperties(ride).toProperties()
        )
        // Muscle-group properties are added only when overrides are given; the scores stay null
        // when there is no workout or no ride.
        if (muscleGroupOverrides != null) {
            var workoutRide: Ride?
            if (`in` != null) {
                workoutRide = `in`.getRide()
            } else {
                workoutRide = null
            }

            var muscleGroupScores: List<MuscleGroupScore>? = null
            if (workoutRide != null) {
                muscleGroupScores = workoutRide.getMuscleGroupScore()
            }

            this.putAllProperties(
                MuscleGroupProperties.from(muscleGroupOverrides, muscleGroupScores)
                    .buildProperties()
            )
        }

        // A true flag adds Method as Wearable; when false, no Method property is put here.
        if (shuffled) {
            this.putProperty("Method", "Wearable")
        }
    }

    override fun getName(): String {
        return "Paused Workout"
    }
}
