package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that collects [values] and passes each pair through [PlayerStateFilterCollector].
 */
class FilteredBuilderFlow(
    private val values: Flow<Pair<ProgramUpdate.Builder, String>>,
    private val outer: ProgramViewModel
) : Flow<ProgramUpdate.Builder> {

    override suspend fun collect(collector: FlowCollector<ProgramUpdate.Builder>) {
        // A fresh filter collector is created per collect, so every collection restarts the
        // upstream flow and shares no state.
        values.collect(PlayerStateFilterCollector(collector, outer))
    }
}
