/*
 * Presents a Flow of InstructionState as a Flow<Boolean> by collecting the source through
 * InstructedFilterCollector, so there is one boolean per state.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InstructedFlow(
    private val source: Flow<InstructionState>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(
            collector = InstructedFilterCollector(collector = collector)
        )
    }
}
