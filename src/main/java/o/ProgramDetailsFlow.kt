/*
 * Turns a flow of program responses into program details: each collection wraps the downstream
 * collector in ProgramDetailsStateCollector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProgramDetailsFlow(
    private val other: Flow<ProgramResponse<ProgramModels.ProgramId>>,
    private val viewModel: ProgramDetailsViewModel,
) : Flow<ProgramDetails> {

    override suspend fun collect(collector: FlowCollector<ProgramDetails>) {
        other.collect(ProgramDetailsStateCollector(collector, viewModel))
    }
}
