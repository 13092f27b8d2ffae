package app

import com.raltabex.dto.Workout
import org.joda.time.Duration

class CircuitsPromptPolicy @Injectable constructor() {

    fun showsCircuitsPrompt(workout: Workout): Boolean {

        val twentyFourHours = Duration.standardHours(24L)
        // A ride without a known duration counts as lasting at least 24 hours
        val atLeastTwentyFourHours = workout.ride?.duration?.let {
            it.isLongerThan(twentyFourHours) || it.isEqual(twentyFourHours)
        } ?: true

        // Hidden only for a completed circuits workout whose ride is shorter than 24 hours.
        // Exactly 24 hours counts as long enough.
        return workout.isCircuitsWorkout && !(workout.isComplete && !atLeastTwentyFourHours)
    }

    companion object
}
