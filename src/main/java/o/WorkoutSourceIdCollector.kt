package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * @param collector - a flow collector of strings
 *
 * Emits only the value for the workout id key in each workout source object
 */
class WorkoutSourceIdCollector(private val collector: FlowCollector<String?>) :
    FlowCollector<WorkoutSource> {

    override suspend fun emit(value: WorkoutSource) {
        // The nullable cast lets a null lookup result pass through as null.
        val mappedValue = value.lookup(WorkoutHealthConnectSync.workoutIdKey) as String?
        collector.emit(mappedValue)
    }
}
