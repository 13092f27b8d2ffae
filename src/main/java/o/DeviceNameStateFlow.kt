/*
 * Exposes a device flow as device names; each collection re-collects the source through
 * DeviceNameStateCollector.
 */
package o

import com.calmevan.common.dto.CompanionDevice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeviceNameStateFlow(private val source: Flow<CompanionDevice>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(DeviceNameStateCollector(collector))
    }
}
