/*
 * Wraps an outcome flow so each item reaches the collector reduced to a Unit outcome that keeps
 * only its state.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedResultFlow(private val source: Flow<Outcome<*, *>>) : Flow<Outcome<Unit, Unit>> {
    override suspend fun collect(collector: FlowCollector<Outcome<Unit, Unit>>) {
        source.collect(FlowEmitCollector<Outcome<*, *>>(collector))
    }
}
