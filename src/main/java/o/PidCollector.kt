/*
 * Forwards only Event.Unknown values downstream and drops nulls and all other values.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class PidCollector<T>(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is Event.Unknown) {
            collector.emit(value)
        }
    }
}
