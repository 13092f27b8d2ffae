/*
 * Models a heart-rate monitor's connection as a closed set of states; every state but None carries
 * a non-null device, while None reports a null one.
 */
package com.calmevan.wearos.common.metrics

import com.calmevan.wearos.common.capabilities.WearNetworkDevice

sealed class WearOsHrmState(open val device: WearNetworkDevice?) {

    object None : WearOsHrmState(null)

    data class Connected(override val device: WearNetworkDevice) : WearOsHrmState(device)

    data class Connecting(override val device: WearNetworkDevice) : WearOsHrmState(device)

    data class Disconnected(override val device: WearNetworkDevice) : WearOsHrmState(device)

    /**
     * A Tracking built with only a device and rate counts one heartbeat at time stamp 0.
     */
    data class Tracking(
        override val device: WearNetworkDevice,
        val calculatedHeartRate: Int,
        val heartbeatCount: Int = 1,
        val timeStamp: Long = 0L
    ) : WearOsHrmState(device)
}
