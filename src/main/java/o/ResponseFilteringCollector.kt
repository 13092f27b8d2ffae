/*
 * Wraps a downstream collector and drops values identical by reference to BAD_RESPONSE, passing
 * all others through in order.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class ResponseFilteringCollector<T>(private val collector: FlowCollector<T>) :
    FlowCollector<T> {

    // Forwards every value except BAD_RESPONSE downstream
    override suspend fun emit(value: T) {
        if (value !== ResponseHandler.ResponseStatus.BAD_RESPONSE)
            collector.emit(value)
    }

}
