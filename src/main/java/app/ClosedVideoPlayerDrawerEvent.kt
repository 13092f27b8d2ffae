/*
 * Builds the analytics event for closing the video player drawer and merges up to three property
 * groups in its constructor. Workout and ride properties are always added and are built from nulls
 * when no workout is given. Muscle group properties are added only when a movement list is passed,
 * using the ride's scores when the workout has a ride.
 */
package app

import com.raltabex.dto.Raltabex
import com.raltabex.dto.Ride
import com.raltabex.dto.Workout
import com.raltabex.dto.movements.MuscleGroupScore

class ClosedVideoPlayerDrawerEvent(
    workout: Workout?,
    list: List<MovementEntry>?
) : AnalyticsEvent() {
    companion object {
        private var nameCounter = 1
        private var nameIndex = 0
    }

    init {
        var muscleGroupScores: List<MuscleGroupScore>? = null
        val raltabex: Raltabex?
        if (workout != null) {
            raltabex = workout.raltabex
            val i = 2 % 2
        } else {
            val i = 2 % 2
            raltabex = null
        }
        // The raltabex value comes only from the workout; a null workout passes null for both
        // values.
        putAllProperties(WorkoutProperties(WorkoutProperties.Params(workout, raltabex)).getProperties())
        val ride: Ride?
        if (workout != null) {
            ride = workout.ride
            val i = 2 % 2
        } else {
            ride = null
        }
        putAllProperties(RideProperties(ride).build())
        if (list != null) {
            val i = nameCounter + 75
            nameIndex = i % 128
            if (i % 2 != 0) {
                val i1 = 92 / 0
            }
            if (workout != null) {
                val currentRide = workout.ride
                if (currentRide != null) {
                    val i1 = nameCounter + 11
                    nameIndex = i1 % 128
                    if (i1 % 2 != 0) {
                        currentRide.muscleGroupScore
                        throw NullPointerException()
                    }
                    // The scores stay null when the workout or its ride is missing, so
                    // MuscleGroupProperties then receives the list with null scores.
                    muscleGroupScores = currentRide.muscleGroupScore
                }
            }
            putAllProperties(MuscleGroupProperties.create(list, muscleGroupScores).toProperties())
        }
    }

    override fun getName(): String {
        val i = 2 % 2
        val i1 = nameIndex + 103
        val i2 = i1 % 128
        nameCounter = i2
        val i3 = i1 % 2
        val i4 = i2 + 125
        nameIndex = i4 % 128
        val i5 = i4 % 2
        // The event name is a fixed string and does not depend on the properties.
        return "Closed Video Player Drawer"
    }
}
