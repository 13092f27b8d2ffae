/*
 * Forwards only responses whose device id matches the given device and drops all others.
 */
package o

import com.calmevan.common.dto.CompanionDevice
import kotlinx.coroutines.flow.FlowCollector

class DeviceIdFilterCollector<T>(
    private val collector: FlowCollector<HttpResponseEntityImpl>,
    private val device: CompanionDevice
) : FlowCollector<HttpResponseEntityImpl> {
    override suspend fun emit(value: HttpResponseEntityImpl) {
        // Only the ids are compared, with structural equality, and other device fields are
        // ignored.
        if (value.getDevice().id == device.id) {
            collector.emit(value)
        }
    }
}
