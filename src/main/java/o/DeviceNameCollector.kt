/*
 * Forwards each companion device's name downstream, or null when the device or its name is null.
 */
package o

import com.calmevan.common.dto.CompanionDevice
import kotlinx.coroutines.flow.FlowCollector

class DeviceNameCollector(private val collector: FlowCollector<String?>) : FlowCollector<CompanionDevice?> {
    override suspend fun emit(value: CompanionDevice?) {
        collector.emit(value?.name)
    }
}
