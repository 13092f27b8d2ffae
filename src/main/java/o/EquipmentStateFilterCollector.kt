/*
 * Forwards only one device kind's state from each emitted map, emitting null when that kind is
 * absent.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class EquipmentStateFilterCollector(
    private val collector: FlowCollector<EquipmentState?>,
    private val kind: DeviceKind,
) : FlowCollector<Map<DeviceKind, EquipmentState>> {
    override suspend fun emit(value: Map<DeviceKind, EquipmentState>) {
        collector.emit(value[kind])
    }
}
