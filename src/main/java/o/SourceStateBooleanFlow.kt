package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream value to a boolean.
 */
class SourceStateBooleanFlow(private val upstream: Flow<SourceState>) : Flow<Boolean> {

    /**
     * Each collect re-collects upstream, mapping values one-to-one in upstream order.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { upstreamValue -> collector.emit(upstreamValue.toBoolean()) }
    }
}
