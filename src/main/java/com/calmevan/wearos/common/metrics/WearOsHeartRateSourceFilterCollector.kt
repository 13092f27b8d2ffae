package com.calmevan.wearos.common.metrics

import com.calmevan.wearos.common.capabilities.WearNetworkDevice
import kotlinx.coroutines.flow.FlowCollector

internal class WearOsHeartRateSourceFilterCollector(
    private val downstream: FlowCollector<WearNetworkDevice>
) : FlowCollector<WearNetworkDevice> {

    // Passes on only devices that report at least one capability.
    override suspend fun emit(value: WearNetworkDevice) {
        // A device with empty capabilities is dropped silently, and nothing is emitted for it.
        if (value.capabilities.isNotEmpty()) {
            downstream.emit(value)
        }
    }
}
