/*
 * Passes values on to the wrapped collector only when they are Resource.Success; anything else is
 * discarded.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class ProfileUserCollector(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is Resource.Success<*>) {
            collector.emit(value)
        }
    }
}
