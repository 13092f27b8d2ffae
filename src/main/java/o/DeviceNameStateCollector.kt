/*
 * Emits the name of each received companion device, passing null on when the device is null.
 */
package o

import com.calmevan.common.dto.CompanionDevice
import kotlinx.coroutines.flow.FlowCollector

class DeviceNameStateCollector(private val collector: FlowCollector<String?>) : FlowCollector<CompanionDevice?> {
    override suspend fun emit(value: CompanionDevice?) {
        collector.emit(value?.name)
    }
}
