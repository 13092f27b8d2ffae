/*
 * Exposes a flow of entries as a flow of gate keeper states, mapping each entry through the given
 * GateKeepersDefault as it is collected.
 */
package app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GateKeeperStateFlow(
    private val flow: Flow<GateKeepersDefault.Entry>,
    private val gateKeepers: GateKeepersDefault
) : Flow<GateKeeperState> {
    override suspend fun collect(collector: FlowCollector<GateKeeperState>) {
        flow.collect(GateKeeperStateCollector(collector, gateKeepers))
    }
}
