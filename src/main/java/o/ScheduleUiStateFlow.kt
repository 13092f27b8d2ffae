package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScheduleUiStateFlow(
    private val flow: Flow<Any?>,
    private val callback: BrileTorViewModel
) : Flow<BrileTorUiState> {
    override suspend fun collect(collector: FlowCollector<BrileTorUiState>) {
        // Each collect re-collects upstream, mapping every value into BrileTorUiState.
        flow.collect(ScheduleEmitCollector(collector, callback))
    }
}
