package com.calmevan.wearos.common.metrics

import kotlinx.coroutines.flow.FlowCollector

internal class WearOsHeartRateSourceMapCollector(
    private val downstream: FlowCollector<WearOsHrmState>,
    private val source: WearOsHeartRateSource
) : FlowCollector<WearOsHrmState> {

    // Remembers the last connected device, then passes the state on unchanged.
    override suspend fun emit(value: WearOsHrmState) {
        // A null device keeps the previous value, and the update lands before downstream receives
        // this state.
        value.device?.let { device ->
            source._lastKnownConnectedWearOsDeviceFlow.value = device
        }
        downstream.emit(value)
    }
}
