package o

import com.calmevan.workoutoftheday.core.dto.WorkoutOfTheDay

/** Loads the workout of the day; failures are thrown to the caller. */
interface WorkoutOfTheDaySource {
    suspend fun fetchWorkoutOfTheDay(): WorkoutOfTheDay
}
