package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredFlow(private val upstream: Flow<RawEvent>) :
    Flow<AppEvent> {

    /**
     * Each collect starts a new upstream collection through a new FilteredCollector.
     */
    override suspend fun collect(collector: FlowCollector<AppEvent>) {
        upstream.collect(FilteredCollector(collector))
    }
}
