/*
 * Passes on only Polymorphic.Payload values and drops every other value, including null.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class MappedCollector<T>(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is Polymorphic.Payload) {
            collector.emit(value)
        }
    }
}
