/*
 * Adapts a flow of device maps into a flow of single, possibly null, devices.
 */
package o

import com.calmevan.common.dto.CompanionDevice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AsBinderFlow(private val flow: Flow<Map<*, CompanionDevice>>) : Flow<CompanionDevice?> {

    override suspend fun collect(collector: FlowCollector<CompanionDevice?>) {
        // The upstream flow is collected only when this flow is collected.
        flow.collect(AsBinderCollector(collector))
    }
}
