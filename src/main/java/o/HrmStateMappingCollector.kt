/*
 * Maps each WearOsHrmState to a HeartRateCard with WearMappers.toCard and emits it downstream. All
 * instances share the companion counters, and only lastCounter is written.
 */
package o

import com.calmevan.wearos.common.metrics.WearOsHrmState
import kotlinx.coroutines.flow.FlowCollector

class HrmStateMappingCollector(
    private val downstream: FlowCollector<HeartRateCard>
) : FlowCollector<WearOsHrmState> {
    override suspend fun emit(value: WearOsHrmState) {
        lastCounter = (counter + 9) % 128
        downstream.emit(WearMappers.toCard(value))
    }

    companion object {
        // Bookkeeping counters without effect on the mapping.
        private var lastCounter = 0
        private var counter = 1
    }
}
