/*
 * Turns a connection-state flow into a Boolean flow by routing values through a MappingCollector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConnectedFlow(private val upstream: Flow<ConnectionState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        return upstream.collect(MappingCollector(collector))
    }
}
