package o

import com.calmevan.workoutoftheday.core.dto.WorkoutOfTheDay
import kotlin.coroutines.cancellation.CancellationException

class WorkoutOfTheDayFetcher @InjectConstructor constructor(
    private val source: WorkoutOfTheDaySource
) {

    /**
     * Any throwable from the source other than cancellation is returned as a Failure instead of being rethrown.
     */
    suspend fun fetch(): Outcome<WorkoutOfTheDay, Throwable> = try {
        Outcome.Success(source.fetchWorkoutOfTheDay())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Outcome.Failure(e)
    }
}
