/*
 * Turns each upstream map into one emitted value by routing collection through
 * DeviceFilterCollector, which picks the first matching device.
 */
package o

import com.calmevan.common.dto.CompanionDevice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeviceMapFlow(
    @PublishedApi
    internal val upstream: Flow<Map<*, *>>,
) : Flow<CompanionDevice> {

    override suspend fun collect(collector: FlowCollector<CompanionDevice>) {
        upstream.collect(DeviceFilterCollector(collector))
    }
}
