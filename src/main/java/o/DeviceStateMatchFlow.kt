/*
 * Cold flow that filters upstream device states by device id, wrapping each new collector in a
 * DeviceStateMatchCollector when collection starts.
 */
package o

import com.calmevan.common.dto.CompanionDevice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeviceStateMatchFlow(private val upstream: Flow<DeviceState>, private val device: CompanionDevice) : Flow<DeviceState> {
    override suspend fun collect(collector: FlowCollector<DeviceState>) {
        upstream.collect(DeviceStateMatchCollector(collector, device))
    }
}
