/*
 * Presents a SummaryHolder flow as a flow of summary resources, converting each upstream value
 * through its data().
 */
package o

import com.calmevan.circuits.dto.CircuitsWorkoutSummaryData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SummaryFlow(
    private val upstream: Flow<SummaryHolder>,
) : Flow<Resource<CircuitsWorkoutSummaryData, Throwable>> {
    override suspend fun collect(
        collector: FlowCollector<Resource<CircuitsWorkoutSummaryData, Throwable>>,
    ) {
        // Each collect call collects upstream again through a new SummaryCollector and suspends
        // until upstream completes.
        upstream
            .collect(SummaryCollector(collector))
    }
}
