/*
 * Forwards each emitted Boolean to the wrapped collector, negated first.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class FlowCollectorMapper(private val collector: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        collector.emit(!value)
    }
}
