/*
 * Casts each emitted value to UiState and forwards its stateId Int downstream.
 */
package app

import kotlinx.coroutines.flow.FlowCollector

class MappedCollector<T>(
    private val downstream: FlowCollector<Int>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val integer = (value as UiState).stateId()
        downstream.emit(integer)
    }
}
