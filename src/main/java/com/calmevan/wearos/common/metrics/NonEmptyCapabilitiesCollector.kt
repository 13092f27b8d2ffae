/*
 * Drops devices that report no capabilities and passes every other device on unchanged, in
 * upstream order; a dropped device produces no emission.
 */
package com.calmevan.wearos.common.metrics

import com.calmevan.wearos.common.capabilities.WearNetworkDevice
import kotlinx.coroutines.flow.FlowCollector

internal class NonEmptyCapabilitiesCollector(
    private val collector: FlowCollector<WearNetworkDevice>
) : FlowCollector<WearNetworkDevice> {
    override suspend fun emit(value: WearNetworkDevice) {
        if (value.capabilities.isNotEmpty()) {
            collector.emit(value)
        }
    }
}
