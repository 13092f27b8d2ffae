/*
 * Wraps the workout API for a single identifier. One call requests the full list with no
 * parameters. The other builds its parameters from a header factory and reduces the response to
 * its first item through FirstWorkoutMapper. Both return the API's asynchronous result without
 * subscribing, so the caller decides when and where it runs.
 */
package o

import com.raltabex.dto.ListAPIResponse
import com.raltabex.dto.Workout
import com.raltabex.dto.leaderboard.workoutsummary.WorkoutSummary
import java.util.HashMap

class WorkoutRepository @Injectable constructor(private val api: WorkoutApi, private val paging: PagingHelper, private val dispatcher: TaskDispatcher) {
    private var summaries: EventSubject<WorkoutSummary> = EventSubject.create()

    fun loadWorkouts(it: String): AsyncResult<ListAPIResponse<Workout>> {
        // An empty map sends the request without any extra parameters.
        val parameters = HashMap<String, String>()
        return api.fetchWorkouts(it, parameters)
    }

    fun loadFirstWorkout(it: String): AsyncResult<Workout> {
        // The parameter map is resolved through the provider's static dispatcher
        val parameters: Map<String, String> = (HeaderProvider.dispatchLookup(arrayOf<Any>(), 1153492921, -1153492921, System.currentTimeMillis().toInt()) as HeaderProvider.Factory)
            .select(1)
            .build()
            .asMap()
        // The mapping throws when the returned list is empty, because FirstWorkoutMapper reads
        // element 0.
        return api.fetchWorkouts(it, parameters)
            .map(FirstWorkoutMapper)
    }

    companion object {
        private val powersOfTwo: ValueList<Long> = ValueList.of(
            arrayOf(
                1L,
                2L,
                4L,
                8L,
                16L,
                32L
            )
        )
    }
}
