package flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each list to [downstream] only when it holds at least one item; empty lists are
 * dropped (used by [ClassDetailsFlow]).
 */
class NonEmptyListCollector<T>(private val downstream: FlowCollector<List<T>>) :
    FlowCollector<List<T>> {
    override suspend fun emit(value: List<T>) {
        if (value.isNotEmpty()) {
            downstream.emit(value)
        }
    }
}
