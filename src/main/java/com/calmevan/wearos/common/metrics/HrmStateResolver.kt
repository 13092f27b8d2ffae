/*
 * Turns the current device, channel state and heart rate into one WearOsHrmState and logs the
 * inputs on each call; the source supplies the minimum heart rate threshold.
 */
package com.calmevan.wearos.common.metrics

import com.calmevan.wearos.common.capabilities.WearNetworkDevice
import timber.log.Timber

internal class HrmStateResolver(
    private val source: WearOsHeartRateSource
) {
    suspend operator fun invoke(
        connectedDevice: WearNetworkDevice?,
        heartRateChannelState: HeartRateChannelState,
        heartRate: Int,
        lastConnectedDevice: WearNetworkDevice?
    ): WearOsHrmState {
        Timber.d(
            "hrmState() called with: heartRateChannelState = [$heartRateChannelState], " +
                "heartRate = [$heartRate], connectedDevice = [$connectedDevice]"
        )
        if (connectedDevice != null) {
            return when {
                // Closed is checked first, so even a reading above the threshold reports
                // Disconnected once the channel has closed.
                heartRateChannelState == HeartRateChannelState.Closed ->
                    WearOsHrmState.Disconnected(connectedDevice)
                // A reading equal to the threshold already counts as Tracking; lower readings fall
                // through to the channel-state check.
                heartRate >= source.MIN_HEART_RATE_THRESHOLD ->
                    WearOsHrmState.Tracking(connectedDevice, heartRate)
                heartRateChannelState == HeartRateChannelState.Opening ||
                    heartRateChannelState == HeartRateChannelState.Open ->
                    WearOsHrmState.Connecting(connectedDevice)
                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            // With no current device, a previously connected one yields Disconnected for that
            // device, otherwise None.
            return lastConnectedDevice?.let { WearOsHrmState.Disconnected(it) } ?: WearOsHrmState.None
        }
    }
}
