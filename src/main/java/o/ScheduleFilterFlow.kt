/*
 * Each collect routes the upstream flow through ScheduleFlowFilter, so events with invalid payload
 * keys never reach the collector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScheduleFilterFlow(private val flow: Flow<PayloadEvents.Received>) : Flow<PayloadEvents.Received> {
    override suspend fun collect(collector: FlowCollector<PayloadEvents.Received>) {
        flow.collect(ScheduleFlowFilter<PayloadEvents.Received>(collector))
    }
}
