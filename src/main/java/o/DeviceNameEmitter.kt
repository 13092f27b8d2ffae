/*
 * Maps each incoming companion device to its name before emitting it; a null device yields null.
 */
package o

import com.calmevan.common.dto.CompanionDevice
import kotlinx.coroutines.flow.FlowCollector

class DeviceNameEmitter(private val collector: FlowCollector<String?>) : FlowCollector<CompanionDevice?> {
    override suspend fun emit(value: CompanionDevice?) {
        collector.emit(value?.name)
    }
}
