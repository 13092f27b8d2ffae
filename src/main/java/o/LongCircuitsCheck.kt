package o

import com.raltabex.dto.Workout
import org.joda.time.Duration

class LongCircuitsCheck @InjectConstructor constructor() {
    // A circuits workout qualifies when it is incomplete, or when its ride lasts at least 24 hours or has no duration.
    fun isLongCircuitsWorkout(workout: Workout): Boolean {
        val standardHours = Duration.standardHours(24L)
        val duration = workout.ride?.duration
        // Exactly 24 hours counts; a missing ride or duration also qualifies.
        val atLeastStandardHours = duration == null || duration.isLongerThan(standardHours) || duration.isEqual(standardHours)
        // Non-circuits workouts never qualify; the duration only matters once the workout is
        // complete.
        return workout.isCircuitsWorkout && (!workout.isComplete || atLeastStandardHours)
    }

    companion object
}
