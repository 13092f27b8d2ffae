/*
 * Forwards each heart rate state downstream, after recording the state's device, when it has one,
 * as the source's last known connected device.
 */
package com.calmevan.wearos.common.metrics

import kotlinx.coroutines.flow.FlowCollector

internal class DeviceTrackingCollector(
    private val collector: FlowCollector<WearOsHrmState>,
    private val source: WearOsHeartRateSource
) : FlowCollector<WearOsHrmState> {
    override suspend fun emit(value: WearOsHrmState) {
        // A null device leaves the previously recorded device in place.
        value.device?.let { connectedDevice ->
            source._lastKnownConnectedWearOsDeviceFlow.value = connectedDevice
        }
        collector.emit(value)
    }
}
