/*
 * Turns a device flow into a name flow; each collect call starts a fresh collection of the source
 * through DeviceNameCollector.
 */
package o

import com.calmevan.common.dto.CompanionDevice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeviceNameFlow(private val source: Flow<CompanionDevice>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(DeviceNameCollector(collector))
    }
}
