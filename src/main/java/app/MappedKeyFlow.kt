package app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each key of the source flow through the repository's mapper.
 */
internal class MappedKeyFlow(
    private val source: Flow<String>,
    private val repository: CacheRepository,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // The cast lets the mapper's untyped results pass to the String collector. Each collect
        // builds its own mapping collector.
        this.source.collect(MappedKeyCollector(collector as FlowCollector<Any?>, this.repository))
    }
}
