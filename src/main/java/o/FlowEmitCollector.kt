package o

import kotlinx.coroutines.flow.FlowCollector

// Maps each upstream outcome to a Unit outcome before passing it downstream.
class FlowEmitCollector<T>(private val collector: FlowCollector<Outcome<Unit, Unit>>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value that is not an Outcome throws ClassCastException here.
        collector.emit(toUnitOutcome(value as Outcome<*, *>))
    }
}

// Keeps which state the outcome is in and drops its value or error, as Result.toUnit does.
private fun toUnitOutcome(outcome: Outcome<*, *>): Outcome<Unit, Unit> = when (outcome) {
    Outcome.Loading -> Outcome.Loading
    Outcome.Empty -> Outcome.Empty
    is Outcome.Success -> Outcome.Success(Unit)
    is Outcome.Failure -> Outcome.Failure(Unit)
}
