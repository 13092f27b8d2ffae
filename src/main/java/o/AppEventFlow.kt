package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AppEventFlow(private val upstream: Flow<RawEvent>) :
    Flow<AppEvent> {

    /**
     * Each collect starts a new upstream collection through a new AppEventCollector.
     */
    override suspend fun collect(collector: FlowCollector<AppEvent>) {
        upstream.collect(AppEventCollector(collector))
    }
}
