package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Starts a transform operation on a [Flow] for getting [ProgramInfo] from [ProgramResponse]
 *
 * @param getProgramInfo the view model whose [BrowseProgramsViewModel.programMapper] maps each [ProgramResponse]
 */
fun Flow<ProgramResponse>.getData_program(getProgramInfo: BrowseProgramsViewModel): Flow<ProgramInfo> {
    // Lazy: nothing is fetched or mapped until the returned flow is collected.
    return BrowseProgramsFlow(this, getProgramInfo)
}

private class BrowseProgramsFlow(
    private val getProgramResponse: Flow<ProgramResponse>,
    private val getProgramInfo: BrowseProgramsViewModel
) : Flow<ProgramInfo> {
    override suspend fun collect(collector: FlowCollector<ProgramInfo>) {
        // Collects upstream in the caller's coroutine, mapping each response as it arrives.
        getProgramResponse.collect(BrowseProgramsFlowCollector(collector, getProgramInfo))
    }
}
