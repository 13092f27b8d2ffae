/*
 * Emits the wrapped value of each success it receives, the last step of unwrapValues.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class ValueCollector<T>(private val downstream: FlowCollector<T>) :
    FlowCollector<Outcome.Success<T>> {
    override suspend fun emit(value: Outcome.Success<T>) {
        downstream.emit(value.value)
    }
}
