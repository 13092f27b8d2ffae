/*
 * Exposes the wrapped device-event flow filtered down to Found events, by collecting it through
 * OverwritingInputMergerCollector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OverwritingInputMergerFlow(private val flow: Flow<DeviceEvent>) :
    Flow<DeviceEvent> {
    override suspend fun collect(collector: FlowCollector<DeviceEvent>) {
        flow.collect(OverwritingInputMergerCollector(collector))
    }
}
