package o

import com.calmevan.notifications.NotificationType.WorkoutInProgress
import kotlin.Pair
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the [Pair]s of the source whose second element is `true`.
 */
class SuccessFilterFlow(
    private val source: Flow<Pair<WorkoutInProgress, Boolean>>,
) : Flow<Pair<WorkoutInProgress, Boolean>> {

    /**
     * Each collect call collects the source again; kept pairs go on unchanged and in source order,
     * flag included.
     */
    override suspend fun collect(collector: FlowCollector<Pair<WorkoutInProgress, Boolean>>) {
        source.collect(PairSuccessFilterCollector(collector))
    }
}
