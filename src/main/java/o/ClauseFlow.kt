/*
 * Each collect runs upstream through ClauseFilteringCollector, so collectors receive only
 * CastEvent.Update values.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ClauseFlow(private val upstream: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(ClauseFilteringCollector(collector))
    }
}
