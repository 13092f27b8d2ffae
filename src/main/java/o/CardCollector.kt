package o

import kotlinx.coroutines.flow.FlowCollector

/** Passes on only the cards whose count is positive. */
class CardCollector(private val collector: FlowCollector<CardState>) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // Zero counts are dropped too; non-CardState values throw ClassCastException.
        if ((value as CardState).count > 0) {
            collector.emit(value)
        }
    }
}
