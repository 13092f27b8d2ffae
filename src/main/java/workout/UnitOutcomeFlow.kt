/*
 * Turns an untyped upstream flow into Outcome<Unit, Unit> values; each collection wraps the
 * downstream collector in UnitOutcomeCollector, which does the mapping.
 */
package workout

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import o.Outcome

class UnitOutcomeFlow(private val upstream: Flow<Any?>) : Flow<Outcome<Unit, Unit>> {
    override suspend fun collect(collector: FlowCollector<Outcome<Unit, Unit>>) {
        upstream.collect(
            UnitOutcomeCollector(
                collector
            )
        )
    }
}
