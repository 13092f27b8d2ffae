/*
 * Each collect call collects the source flow through a FilterCollector wrapping the caller's
 * collector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConnectionFlow(private val source: Flow<ConnectionState>) : Flow<ConnectionState> {
    override suspend fun collect(collector: FlowCollector<ConnectionState>) {
        source.collect(FilterCollector(collector))
    }
}
