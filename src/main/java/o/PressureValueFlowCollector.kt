/*
 * Passes a value downstream only when it is a LocationUpdate.Available, and silently drops every
 * other value.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class PressureValueFlowCollector(private val collector: FlowCollector<LocationUpdate.Available>) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        if (value is LocationUpdate.Available) {
            collector.emit(value)
        }
    }
}
