package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayerResultFlow(
    private val flow: Flow<PlayerResultState>,
) : Flow<PlayerEvent.ResultChanged> {

    override suspend fun collect(collector: FlowCollector<PlayerEvent.ResultChanged>) {
        // Each collect call collects the source flow again, one event per state.
        flow.collect(PlayerResultCollector(collector))
    }
}
