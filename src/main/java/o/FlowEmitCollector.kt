package o

import kotlinx.coroutines.flow.FlowCollector

// Maps each upstream outcome to a Unit outcome before passing it downstream.
class FlowEmitCollector<T>(private val collector: FlowCollector<Outcome<Unit, Unit>>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value that is not an Outcome throws ClassCastException here.
        collector.emit(toUnitOutcome(value as Outcome<*, *>))
    }
}
