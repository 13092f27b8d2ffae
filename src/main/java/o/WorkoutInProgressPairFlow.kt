package o

import com.calmevan.notifications.NotificationType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the first component of every pair emitted by [upstream].
 */
class WorkoutInProgressPairFlow(

    private val upstream: Flow<Pair<NotificationType.WorkoutInProgress, *>>

) : Flow<NotificationType.WorkoutInProgress> {

    /**
     * Each collect call collects upstream again and maps every pair through PairFirstCollector, so
     * the order and backpressure of upstream are kept.
     */
    override suspend fun collect(collector: FlowCollector<NotificationType.WorkoutInProgress>) {
        this.upstream.collect(PairFirstCollector(collector))
    }
}
