/*
 * Presents an hrm state flow as a HeartRateCard flow; each collect call runs upstream through a
 * new HrmStateMappingCollector.
 */
package o

import com.calmevan.wearos.common.metrics.WearOsHrmState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HrmStateCardFlow(private val upstream: Flow<WearOsHrmState>) : Flow<HeartRateCard> {
    override suspend fun collect(collector: FlowCollector<HeartRateCard>) {
        upstream.collect(HrmStateMappingCollector(collector))
    }
}
