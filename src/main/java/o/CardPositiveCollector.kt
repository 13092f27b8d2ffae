package o

import kotlinx.coroutines.flow.FlowCollector

/** Passes on only the cards whose count is positive. */
class CardPositiveCollector(private val collector: FlowCollector<CardState>) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // Zero and negative counts are dropped; non-CardState values throw ClassCastException.
        if ((value as CardState).count.toLong() > 0L) {
            collector.emit(value)
        }
    }
}
