package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect restarts the upstream flow and passes on only Loading values, in order.
 */
class LoadingStateFlow(private val flow: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(FilteredPartialCollector<Any?>(collector))
    }
}
