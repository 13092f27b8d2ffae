/*
 * Forwards a value only when it is a Signal.PinnedSignal; all other values, null included, are
 * dropped.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class FlowMapEmitter<T>(private val collector: FlowCollector<Any?>): FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is Signal.PinnedSignal) {
            collector.emit(value)
        }
    }
}
