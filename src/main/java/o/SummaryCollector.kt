/*
 * Adapts a collector of summary resources so it accepts SummaryHolder values, passing on each
 * holder's data() result in arrival order.
 */
package o

import com.calmevan.circuits.dto.CircuitsWorkoutSummaryData
import kotlinx.coroutines.flow.FlowCollector

internal class SummaryCollector(
    private val collector: FlowCollector<Resource<CircuitsWorkoutSummaryData, Throwable>>,
) : FlowCollector<SummaryHolder> {
    override suspend fun emit(value: SummaryHolder) {
        value
            .data()
            .run {
                // Emission suspends until the downstream collector has handled the value.
                collector.emit(this)
            }
    }
}
