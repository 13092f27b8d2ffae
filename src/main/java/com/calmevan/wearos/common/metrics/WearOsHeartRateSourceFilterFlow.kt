/*
 * Filters a device flow lazily: each collect wraps the given collector so that devices with no
 * capabilities never reach it.
 */
package com.calmevan.wearos.common.metrics

import com.calmevan.wearos.common.capabilities.WearNetworkDevice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WearOsHeartRateSourceFilterFlow(
    private val upstream: Flow<WearNetworkDevice>
) : Flow<WearNetworkDevice> {

    override suspend fun collect(collector: FlowCollector<WearNetworkDevice>) {
        upstream.collect(WearOsHeartRateSourceFilterCollector(collector))
    }
}
