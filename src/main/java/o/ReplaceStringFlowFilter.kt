package o

import kotlinx.coroutines.flow.FlowCollector

// Passes on only events whose payload key is valid.
class ReplaceStringFlowFilter<T : PayloadEvents.Received>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Events with an invalid payload key are dropped without error or signal.
        when (PayloadKeys.isValid(value.payload().key())) {
            true -> collector.emit(value)
            false -> {}
        }
    }
}
