/*
 * Drops each value's contents and forwards one Unit per emission downstream.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class WriteCollector<T>(
    private val delegate: FlowCollector<Unit>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        delegate.emit(Unit)
    }
}
