package o

import com.calmevan.circuits.dto.CircuitsWorkoutSummaryData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes the provider of each upstream [WorkoutSummaryHolder] on to [collector].
 */
class ProviderEmitCollector<T>(private val collector: FlowCollector<Provider<CircuitsWorkoutSummaryData>>) :
    FlowCollector<Any?> {
    /**
     * Every upstream value must be a WorkoutSummaryHolder, or the cast throws ClassCastException.
     */
    override suspend fun emit(value: Any?) = collector.emit((value as WorkoutSummaryHolder).summaryProvider())
}
