/*
 * Wraps a flow so each collector receives only its SessionEvent.ScheduleEvent values.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScheduleEmitterFlow(private val source: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(ScheduleEmitter<Any?>(collector))
    }
}
