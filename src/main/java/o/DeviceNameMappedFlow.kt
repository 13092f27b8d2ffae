/*
 * Turns a device flow into a name flow; every collect call re-collects the source, wrapping the
 * downstream collector in DeviceNameEmitter.
 */
package o

import com.calmevan.common.dto.CompanionDevice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeviceNameMappedFlow(private val source: Flow<CompanionDevice>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(DeviceNameEmitter(collector))
    }
}
