/*
 * Maps each received PlayerState to a Boolean before forwarding it downstream.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class MappedFlowCollector<T>(private val downstream: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast throws ClassCastException for a value that is not a PlayerState.
        val result = PlayerStates.isButtonVisible(value as PlayerState)
        downstream.emit(result)
    }
}
