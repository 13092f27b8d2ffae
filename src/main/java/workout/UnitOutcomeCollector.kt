/*
 * Collector that casts each value to Outcome and emits OutcomeMapper's Unit outcome downstream;
 * any other value makes the cast throw.
 */
package workout

import kotlinx.coroutines.flow.FlowCollector
import o.Outcome

class UnitOutcomeCollector<T>(private val collector: FlowCollector<Outcome<Unit, Unit>>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(OutcomeMapper.toUnitOutcome(value as Outcome<*, *>))
    }
}
