package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * @param source - a flow of WorkoutSource objects, such as those returned by WorkoutSourceProvider.findAll()
 *
 * Flow implementation that maps the workoutSource to the value for the workoutIdKey in that source
 */
class WorkoutSourceIdFlow(private val source: Flow<WorkoutSource>) : Flow<String?> {

    /**
     * Each upstream source is forwarded once, mapped to its stored workout id.
     */
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(WorkoutSourceIdCollector(collector))
    }
}
