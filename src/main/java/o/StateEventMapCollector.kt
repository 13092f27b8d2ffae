/*
 * Wraps each state as the sole element of an array and builds an event from it with
 * EquipmentEventFactory. It passes the current millisecond time truncated to Int.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class StateEventMapCollector(
    private val collector: FlowCollector<EquipmentEvent>
) : FlowCollector<EquipmentState> {
    override suspend fun emit(value: EquipmentState) {
        collector.emit(
            EquipmentEventFactory.create(
                arrayOf<Any?>(value),
                930488262,
                -930488262,
                System.currentTimeMillis().toInt()
            ) as EquipmentEvent
        )
    }
}
