/*
 * Forwards only StateEvent.Accepted values to the wrapped collector; null and every other value
 * are dropped.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class StateTypeFilterCollector(
    private val collector: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is StateEvent.Accepted -> collector.emit(value)
        }
    }
}
