/*
 * Narrows an untyped flow to PayloadEvents.Received items by wrapping each collector in a new
 * ScheduleObjectFlowFilter.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScheduleObjectFlow(private val flow: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        ScheduleObjectFlowFilter(collector).also {
            flow.collect(it)
        }
    }
}
