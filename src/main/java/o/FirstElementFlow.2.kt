package o

import com.calmevan.notifications.NotificationType.WorkoutInProgress
import kotlin.Pair
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Transforms a [Flow] of [Pair] to [Flow] of first element.
 */
class FirstElementFlow(
    private val source: Flow<Pair<WorkoutInProgress, *>>,
) : Flow<WorkoutInProgress> {

    /**
     * Each collect call collects the source again and emits the first element of every pair.
     */
    override suspend fun collect(collector: FlowCollector<WorkoutInProgress>) {
        source.collect(FirstElementCollector(collector))
    }
}
