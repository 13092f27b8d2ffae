/*
 * Turns each upstream state into an event; every collect call collects the source again through
 * StateEventMapCollector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EquipmentStateMappedFlow(
    private val flow: Flow<EquipmentState>,
) : Flow<EquipmentEvent> {
    override suspend fun collect(collector: FlowCollector<EquipmentEvent>) {
        flow.collect(StateEventMapCollector(collector))
    }
}
