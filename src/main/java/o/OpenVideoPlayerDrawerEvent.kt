/*
 * Builds the "Opened Video Player Drawer" analytics event, filling all its properties in the
 * constructor from the session, the workout and, optionally, the uploads. Session time in minutes
 * and heart-rate-monitor presence come first. Workout and ride properties follow, and both are
 * added even when workout is null. Merged muscle scores come last.
 */
package o

import analytics.AnalyticsEvent
import com.raltabex.dto.Raltabex
import com.raltabex.dto.Ride
import com.raltabex.dto.Workout
import com.raltabex.dto.movements.MuscleGroupScore

class OpenVideoPlayerDrawerEvent(workout: Workout?, session: SessionSummary, uploads: List<UploadParams>?, includeMuscles: Boolean) : AnalyticsEvent() {
    init {
        putProperty("Time in Class", session.duration.toStandardMinutes().getMinutes())
        // A plain null check, so this is true whenever the session holds any heart rate monitor
        // object.
        putProperty("Heart Rate Monitor Connected", session.heartRateMonitor != null)
        var muscleGroupScores: List<MuscleGroupScore>? = null
        val raltabex: Raltabex?
        if (workout != null) {
            raltabex = workout.raltabex
        } else {
            counterA = (counterB + 13) % 128
            raltabex = null
        }
        // Workout properties are added even when workout is null, with a null workout and raltabex
        // in the holder.
        putAllProperties(WorkoutProperties(WorkoutProperties.Holder(workout, raltabex)).getProperties())
        val ride: Ride?
        if (workout != null) {
            ride = workout.ride
            counterA = (counterB + 43) % 128
        } else {
            ride = null
        }
        putAllProperties(RideProperties(ride).toProperties())
        // Muscle properties need both includeMuscles and non-null uploads. The scores passed to
        // the merger stay null when the workout or its ride is missing, so merge receives null
        // scores in that case.
        if (includeMuscles) {
            counterB = (counterA + 115) % 128
            if (uploads != null) {
                if (workout != null) {
                    val workoutRide = workout.ride
                    if (workoutRide != null) {
                        counterB = (counterA + 63) % 128
                        muscleGroupScores = workoutRide.muscleGroupScore
                    }
                }
                putAllProperties(MuscleScoreMerger.merge(uploads, muscleGroupScores).toProperties())
            }
        }
    }

    override fun getName(): String {
        val step = counterA + 43
        counterB = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        counterB = (counterA + 41) % 128
        return "Opened Video Player Drawer"
    }

    private companion object {
        var counterA = 1
        var counterB = 0
    }
}
