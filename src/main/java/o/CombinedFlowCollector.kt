/*
 * A filtering collector that forwards DeviceEvent.Found values downstream and silently ignores any
 * other emitted value.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class CombinedFlowCollector<T>(private val collector: FlowCollector<DeviceEvent>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is DeviceEvent.Found)
            collector.emit(value as DeviceEvent.Found)
    }
}
