/*
 * Builds the analytics event for a changed audio mix, named by getName() and filled with
 * properties in its init block. The mix string goes in first, then the ride difficulty, then the
 * workout, ride and app config properties. A null workout is passed along as null rather than
 * skipped.
 */
package app

import analytics.AnalyticsEvent as BaseEventHandler
import com.raltabex.dto.Raltabex
import com.raltabex.dto.Ride
import com.raltabex.dto.Workout

class ChangedAudioMixEvent(audioMix: String, workout: Workout?, app: ExtraProperties.Config) : BaseEventHandler() {

    override fun getName(): String {
            val i = branchState + 5
            var j = i % 128
            branchSeed = j
            if (i % 2 == 0) {
                throw NullPointerException()
            }
            // This line is reached only when i was odd, so j is odd and adding 103 makes it even,
            // which means the check below cannot throw.
            j += 103
            branchState = j % 128
            if (j % 2 != 0) {
                throw NullPointerException()
            }
            return "Changed Audio Mix"
        }

    companion object {
        // Counters driving the guard checks in this class
        private var branchState = 0
        private var branchSeed = 1
    }

    init {
        putProperty("Audio Mix", audioMix)

        // A missing workout, ride or difficulty level leaves difficulty null, and the property is
        // still put with that null value.
        val difficultyLevel = workout?.ride?.difficultyLevel
        val difficulty: String?
        if (difficultyLevel != null) {
            difficulty = difficultyLevel.name
            val i = branchSeed + 67
            branchState = i % 128
        } else {
            difficulty = null
        }
        putProperty("Difficulty Level", difficulty)

        val raltabex: Raltabex?
        if (workout != null) {
            val i = branchState + 57
            branchSeed = i % 128
            if (i % 2 == 0) {
                workout.raltabex
                throw NullPointerException()
            }
            raltabex = workout.raltabex
        } else {
            raltabex = null
        }
        // Workout and raltabex may both be null here; the builder receives them unchanged.
        putAllProperties(WorkoutProperties(WorkoutProperties.Builder(workout, raltabex)).properties)

        // Without a workout, ride stays null and RideProperties is still built and merged with
        // null.
        var ride: Ride? = null
        if (workout != null) {
            val i = branchState + 117
            branchSeed = i % 128
            ride = workout.ride
        }
        putAllProperties(RideProperties(ride).allProperties)
        // The app config properties are merged last, after the workout and ride properties.
        putAllProperties(ExtraProperties(app).properties)
    }
}
