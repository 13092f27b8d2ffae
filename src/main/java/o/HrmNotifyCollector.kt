/*
 * Maps each WearOsHrmState to a HeartRateNotification with WearMappers.toNotification and emits it
 * downstream in arrival order.
 */
package o

import com.calmevan.wearos.common.metrics.WearOsHrmState
import kotlinx.coroutines.flow.FlowCollector

class HrmNotifyCollector(private val downstream: FlowCollector<HeartRateNotification>) : FlowCollector<WearOsHrmState> {
    override suspend fun emit(value: WearOsHrmState) = downstream.emit(WearMappers.toNotification(value))
}
