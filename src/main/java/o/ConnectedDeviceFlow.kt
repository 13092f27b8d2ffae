/*
 * Presents a WearNetworkDevice flow as a CompanionDevice flow; each collect call subscribes to
 * upstream once, wrapping the caller's collector in a new ConnectedDeviceCollector.
 */
package o

import com.calmevan.common.dto.CompanionDevice
import com.calmevan.wearos.common.capabilities.WearNetworkDevice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class ConnectedDeviceFlow(
    private val upstream: Flow<WearNetworkDevice?>,
) : Flow<CompanionDevice?> {
    public override suspend fun collect(collector: FlowCollector<CompanionDevice?>) {
        this.upstream.collect(ConnectedDeviceCollector(collector))
    }
}
