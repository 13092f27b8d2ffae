/*
 * Forwards each Signal.PinnedSignal value unchanged and drops every other value, including null.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class CountEmitter<T>(private val collector: FlowCollector<Any?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is Signal.PinnedSignal) collector.emit(value)
    }
}
