/*
 * Wraps workout queries to the client from clientProvider as Flows of QueryResponse. Each Flow
 * gets flowOn with the flow dispatcher, so the upstream query work runs there while the collector
 * keeps its own context. client() is called again on every method call.
 */
package app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class WorkoutQueryRepository @Injectable constructor(
    private val clientProvider: QueryClientProvider,
    private val dispatcher: DispatcherProvider
) {

    fun fetchWorkout(workoutId: String): Flow<QueryResponse<WorkoutQuery.Data>> {
        return clientProvider.client()
            .query(WorkoutQuery(WorkoutInput(workoutId)))
            .toFlow()
            .flowOn(dispatcher.flowDispatcher())
    }

    fun fetchWorkouts(): Flow<QueryResponse<WorkoutsRequest.Data>> {
        // Unlike the other three methods, the workout list goes through request() rather than
        // query(), and it takes no input.
        return (clientProvider.client().request(WorkoutsRequest()).toFlow()
            .flowOn(dispatcher.flowDispatcher()))
    }

    fun fetchRelatedWorkouts(related: List<String>): Flow<QueryResponse<RelatedWorkoutsQuery.Data>> {
        return (clientProvider.client().query(RelatedWorkoutsQuery(RelatedWorkoutsInput(related)))
            .toFlow().flowOn(dispatcher.flowDispatcher()))
    }

    /**
     * Only workoutId goes into the query input; progressDataList is attached through
     * withProgressData before the call becomes a Flow.
     */
    fun fetchWorkoutProgress(workoutId: String, progressDataList: List<ProgressData>): Flow<QueryResponse<WorkoutProgressQuery.Data>> =
        clientProvider.client()
            .query(WorkoutProgressQuery(WorkoutProgressInput(workoutId)))
            .withProgressData(progressDataList)
            .toFlow()
            .flowOn(dispatcher.flowDispatcher())
}
