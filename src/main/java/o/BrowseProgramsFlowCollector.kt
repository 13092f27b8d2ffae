/*
 * Maps each ProgramResponse's programId through the view model's programMapper and emits the
 * result downstream; a null programId throws, which ends collection.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class BrowseProgramsFlowCollector(
    private val collector: FlowCollector<ProgramInfo>,
    private val getProgramInfo: BrowseProgramsViewModel
) : FlowCollector<ProgramResponse> {
    override suspend fun emit(value: ProgramResponse) {
        val programId = value.programId!!
        val get_program = getProgramInfo.programMapper.remapProgramId(programId)
        collector.emit(get_program)
    }
}
