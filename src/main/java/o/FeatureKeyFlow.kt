package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FeatureKeyFlow(
    private val source: Flow<FeatureChanges>,
    private val manager: FeatureStateManager
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect starts a fresh collection of source, sharing the same manager.
        source.collect(FeatureKeyCollector(collector, manager))
    }
}
