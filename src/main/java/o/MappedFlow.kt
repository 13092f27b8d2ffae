/*
 * Converts a PlayerState flow into a Boolean flow lazily: mapping happens only when collected.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(private val upstream: Flow<PlayerState>) : Flow<Boolean> {
    override suspend fun collect(downstream: FlowCollector<Boolean>) {
        upstream.collect(MappedFlowCollector(downstream))
    }
}
