package o

import com.raltabex.dto.Ride

private suspend fun BluetoothConnectionMonitor.updateRide(
    isBluetoothOn: Boolean,
    streamingTierKey: String,
    overlayRideIdKey: String,
    ride: Ride
) {
    // The permission is only checked when Bluetooth is on and checking is enabled; otherwise it is granted.
    val isAdPermitted =
        !isBluetoothOn || !isAdCheckEnabled() || adPermissionChecker.isPermitted(streamingTierKey)

    // Nothing is reset or configured when the ad check fails.
    if (isAdPermitted) {
        streamingRideTierHolder.reset()

        // Entitlements are keyed by the overlay ride id, not the tier.
        streamingConfigPrefs.ride(
            overlayRideIdKey,
            streamingTierKey,
            streamingTier(isBluetoothOn),
            streamingConfigSettings.entitlements(overlayRideIdKey),
            ride.isAvailable
        )
    }
}
