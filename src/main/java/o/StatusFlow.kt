/*
 * Adapts a flow of store snapshots into a flow of timestamp strings for one key; each collect
 * starts a new upstream collection through a fresh StatusCollector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StatusFlow(
    private val upstream: Flow<VariableStatus>,
    private val cache: AgeCache,
    private val key: String
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(StatusCollector(collector, cache, key))
    }
}
