/*
 * Forwards only Resource.Success values to the wrapped collector and drops every other value
 * without emitting it.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class ProfileParamCollector(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is Resource.Success<*>) {
            collector.emit(value)
        }
    }
}
