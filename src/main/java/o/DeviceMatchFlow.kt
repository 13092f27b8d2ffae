/*
 * Keeps only cards whose size id matches the device's id; a non-card value fails the collector's
 * cast.
 */
package o

import com.calmevan.common.dto.CompanionDevice

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeviceMatchFlow(
    private val flow: Flow<Any>,
    private val device: CompanionDevice
) : Flow<CardState>{

    override suspend fun collect(collector: FlowCollector<CardState>) {
        flow.collect(DeviceMatchCollector(collector, device))
    }
}
