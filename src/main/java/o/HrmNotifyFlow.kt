/*
 * Presents an hrm state flow as a HeartRateNotification flow; each collect call collects upstream
 * anew through its own HrmNotifyCollector.
 */
package o

import com.calmevan.wearos.common.metrics.WearOsHrmState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HrmNotifyFlow(private val upstream: Flow<WearOsHrmState>) : Flow<HeartRateNotification> {
    override suspend fun collect(collector: FlowCollector<HeartRateNotification>) {
        upstream.collect(HrmNotifyCollector(collector))
    }
}
