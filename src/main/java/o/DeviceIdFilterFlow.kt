/*
 * Narrows a response flow to the responses for one device. Each collect attaches a filtering
 * collector to the source.
 */
package o

import com.calmevan.common.dto.CompanionDevice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeviceIdFilterFlow(
    private val flow: Flow<HttpResponseEntityImpl>,
    private val device: CompanionDevice
) : Flow<HttpResponseEntityImpl> {
    override suspend fun collect(collector: FlowCollector<HttpResponseEntityImpl>) {
        // Nothing is buffered, and non-matching responses are skipped as they arrive.
        flow.collect(DeviceIdFilterCollector<HttpResponseEntityImpl>(collector, device))
    }
}
