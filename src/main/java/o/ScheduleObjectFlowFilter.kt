/*
 * Any other value, null included, is dropped without error, and passed values are still typed Any?
 * downstream.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

// Passes on only PayloadEvents.Received values.
class ScheduleObjectFlowFilter(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is PayloadEvents.Received -> collector.emit(value)
        }
    }
}
