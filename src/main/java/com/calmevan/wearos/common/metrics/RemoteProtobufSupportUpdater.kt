/*
 * Sets the source's protobuf metrics flag from whether the given device has the protobuf_metrics
 * capability, so each call overwrites it and the latest device decides.
 */
package com.calmevan.wearos.common.metrics

import com.calmevan.wearos.common.capabilities.WearNetworkDevice
import com.calmevan.wearos.common.capabilities.hasCapability

internal class RemoteProtobufSupportUpdater(
    private val source: WearOsHeartRateSource
) {
    suspend operator fun invoke(device: WearNetworkDevice) {
        source.remoteDeviceSupportsProtobufMetrics = device.hasCapability("protobuf_metrics")
    }
}
