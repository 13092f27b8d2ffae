package o

import model.LoadState
import com.calmevan.circuits.dto.CircuitsWorkoutSummaryData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold wrapper: every collect call subscribes upstream again and maps each element to its load
 * state.
 */
public class CircuitsSummaryFlow(internal val upstream: Flow<Any>) :
    Flow<LoadState<CircuitsWorkoutSummaryData>> {
    override suspend fun collect(collector: FlowCollector<LoadState<CircuitsWorkoutSummaryData>>) =
        upstream.collect(
            CircuitsSummaryCollector<Any>(collector)
        )
}
