/*
 * Routes every source value through a FilterCollector wrapped around the given collector; each
 * collect call collects the source again.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpstreamMapFlow(private val source: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(FilterCollector(collector))
    }
}
