package o

import com.calmevan.notifications.NotificationType.WorkoutInProgress
import kotlinx.coroutines.flow.FlowCollector

// Collector implementations
class InProgressPairCollector(private val collector: FlowCollector<Pair<WorkoutInProgress, Boolean>>) :
    FlowCollector<Pair<WorkoutInProgress, Boolean>> {
    override suspend fun emit(value: Pair<WorkoutInProgress, Boolean>) {
        // Only pass on pairs whose flag is set
        if (value.second) {
            // The pair is forwarded unchanged, so downstream always sees a true flag.
            collector.emit(value)
        }
    }
}
