package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only true values; an all-false source emits nothing downstream.
 */
class TrueFilteringCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) collector.emit(value)
    }
}
