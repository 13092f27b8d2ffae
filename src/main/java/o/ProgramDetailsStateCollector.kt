package o

import kotlinx.coroutines.flow.FlowCollector

class ProgramDetailsStateCollector(
    private val collector: FlowCollector<ProgramDetails>,
    private val viewModel: ProgramDetailsViewModel,
) : FlowCollector<ProgramResponse<ProgramModels.ProgramId>> {

    // Maps each response to program details and forwards them downstream.
    override suspend fun emit(value: ProgramResponse<ProgramModels.ProgramId>) {
        val mapper = viewModel.mapper
        // A null key throws here and ends the collection. In launchProgramDetails this becomes a
        // Failure.
        collector.emit(mapper.toProgramDetails(value.key!!))
    }
}
