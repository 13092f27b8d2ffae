/*
 * Hands a workout's ride and the ride tags to removeTags first, then the workout and the workout
 * tags to addTags.
 */
package o

import com.raltabex.dto.Workout

internal object WorkoutUpdater : Function1<Pair<Workout, RideTagHelper.Values>, Workout> {

    override fun invoke(pair: Pair<Workout, RideTagHelper.Values>): Workout {
        val workout = pair.first
        val tags = pair.second
        RideTagHelper.shared.removeTags(workout.ride, tags.rideTags())
        RideTagHelper.shared.addTags(workout, tags.workoutTags())
        // Returns the same instance it was given, not a new Workout.
        return workout
    }
}
