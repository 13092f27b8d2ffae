package o

import com.calmevan.notifications.NotificationType.WorkoutInProgress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Flow wrapper implementations
 class InProgressPairFlow(private val flow: Flow<Pair<WorkoutInProgress, Boolean>>) : Flow<Pair<WorkoutInProgress, Boolean>> {
    override suspend fun collect(collector: FlowCollector<Pair<WorkoutInProgress, Boolean>>) {
        // Each collect runs upstream anew; the wrapping collector keeps no state between
        // collections.
        flow.collect(InProgressPairCollector(collector))
    }
}
