/*
 * Filters values on their way to a downstream collector, using the status that
 * ReservationStatusMapper derives from each value.
 */
package reservation

import com.calmevan.schedule.core.common.ReservationStatus
import kotlinx.coroutines.flow.FlowCollector

// Forwards every value whose reservation status is not Updating.
class CollectorWrapper(private val collector: FlowCollector<UntypedSerializer>) : FlowCollector<UntypedSerializer> {
    override suspend fun emit(value: UntypedSerializer) {
        // Skipped values are dropped, not buffered or retried.
        if (ReservationStatusMapper.statusOf(value) !is ReservationStatus.Updating) {
            collector.emit(value)
        }
    }
}
