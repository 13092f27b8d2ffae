/*
 * Wraps a nullable-Boolean flow so that each collection passes the source's values through a
 * BooleanFlowCollector.
 */
package playback

import o.BooleanFlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BooleanFlow(
    private val source: Flow<Boolean?>,
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // Each collect call collects the source again.
        source.collect(BooleanFlowCollector(collector))
    }
}
