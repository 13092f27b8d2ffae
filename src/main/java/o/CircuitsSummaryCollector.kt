package o

import model.LoadState
import com.calmevan.circuits.dto.CircuitsWorkoutSummaryData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each upstream value must be a SummarySource, or the cast throws ClassCastException.
 */
public class CircuitsSummaryCollector<T : Any>(
    internal val collector: FlowCollector<LoadState<CircuitsWorkoutSummaryData>>
) : FlowCollector<T> {

    public override suspend fun emit(value: T) {
        collector.emit(
            (value as SummarySource).summaryLoadState()
        )
    }
}
