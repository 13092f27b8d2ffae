/*
 * Turns a controls-mode flow into a boolean flow through MembershipToggleCollector. That collector
 * reads the owner's state again for every emitted mode, not once when collection starts.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MembershipToggleFlow(
    private val flow: Flow<PlayerControls.Mode>,
    private val owner: ControlsStateHolder
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(MembershipToggleCollector(collector, owner))
    }
}
