/*
 * Filters the upstream device flow lazily: each call to collect starts its own upstream
 * collection, whose devices go through NonEmptyCapabilitiesCollector so that devices without
 * capabilities are dropped.
 */
package com.calmevan.wearos.common.metrics

import com.calmevan.wearos.common.capabilities.WearNetworkDevice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NonEmptyCapabilitiesFlow(
    private val upstream: Flow<WearNetworkDevice>
) : Flow<WearNetworkDevice> {
    override suspend fun collect(collector: FlowCollector<WearNetworkDevice>) {
        upstream.collect(NonEmptyCapabilitiesCollector(collector))
    }
}
