package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect call wraps its own collector in a new CapabilitiesSink and re-collects the upstream
 * flow.
 */
class PromptOptionFlow(private val flow: Flow<PromptOption>) : Flow<PromptOption> {
    override suspend fun collect(collector: FlowCollector<PromptOption>) {
        flow.collect(CapabilitiesSink(collector))
    }
}
