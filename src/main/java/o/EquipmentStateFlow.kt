/*
 * A flow that narrows a map flow to one kind's state; every collect call collects the source again
 * through a new filtering collector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EquipmentStateFlow(
    private val flow: Flow<Map<DeviceKind, EquipmentState>>,
    private val kind: DeviceKind,
) : Flow<EquipmentState?> {
    override suspend fun collect(collector: FlowCollector<EquipmentState?>) {
        flow.collect(EquipmentStateFilterCollector(collector, kind))
    }
}
