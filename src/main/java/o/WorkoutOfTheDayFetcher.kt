package o

import com.calmevan.workoutoftheday.core.dto.WorkoutOfTheDay

class WorkoutOfTheDayFetcher @InjectConstructor constructor(
    private val source: WorkoutOfTheDaySource
) {

    /**
     * Any throwable from the source is returned as a Failure instead of being rethrown.
     */
    suspend fun fetch(): Outcome<WorkoutOfTheDay, Throwable> = try {
        Outcome.Success(source.fetchWorkoutOfTheDay())
    } catch (e: Throwable) {
        Outcome.Failure(e)
    }
}
