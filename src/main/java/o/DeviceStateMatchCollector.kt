/*
 * Forwards each device state downstream only when its device id equals the given device's id; all
 * other states are dropped.
 */
package o

import com.calmevan.common.dto.CompanionDevice
import kotlinx.coroutines.flow.FlowCollector

class DeviceStateMatchCollector(
        private val downstream: FlowCollector<DeviceState>,
        private val device: CompanionDevice
) : FlowCollector<DeviceState> {

    override suspend fun emit(value: DeviceState) {
        if (value.device().id == device.id) {
            downstream.emit(value)
        }
    }
}
