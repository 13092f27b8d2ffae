/*
 * Loads the workout of the day by passing a new WorkoutRequest and a reference to the data
 * source's fetchWorkout to remote.fetch, and returns its result.
 */
package o

import com.calmevan.workoutoftheday.core.dto.WorkoutOfTheDay

class WorkoutOfTheDayLoader @Injected constructor(
    private val remote: WorkoutRemote,
    private val dataSource: WorkoutDataSource
) {

    suspend fun load(): WorkoutOfTheDay {
        val fetchWorkoutFn = dataSource::fetchWorkout
        return remote.fetch(WorkoutRequest(), fetchWorkoutFn)
    }
}
