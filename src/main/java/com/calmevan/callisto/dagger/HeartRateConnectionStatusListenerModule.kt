/*
 * Wraps heart-rate related providers into two sets: three connection-status listeners and two
 * permission-status listeners.
 */
package com.calmevan.callisto.dagger

import shared.ConnectionStatusListener
import shared.HeartRateControlPointCharacteristicProvider
import shared.HeartRateMeasurementCharacteristicProvider
import shared.IsNearbyPermissionRequiredProvider
import shared.PermissionStatusListener
import shared.ScanRequestProvider
import shared.TelemetryServiceProvider

abstract class HeartRateConnectionStatusListenerModule {
    companion object Providers {
        /**
         * Returns the three providers as a Set of ConnectionStatusListener. setOf keeps argument
         * order when iterated and drops any argument equal to an earlier one, so passing the same
         * instance twice yields fewer members.
         */
        fun fileSet(
            telemetryServiceProvider: TelemetryServiceProvider,
            heartRateControlPointCharacteristicProvider: HeartRateControlPointCharacteristicProvider,
            heartRateMeasurementCharacteristicProvider: HeartRateMeasurementCharacteristicProvider
        ): Set<ConnectionStatusListener> {
            return setOf(
                telemetryServiceProvider,
                heartRateControlPointCharacteristicProvider,
                heartRateMeasurementCharacteristicProvider
            )
        }

        /**
         * Follows the same pattern for permission listeners: scanRequestProvider comes first, then
         * isNearbyPermissionRequiredProvider.
         */
        fun permissionSet(
            scanRequestProvider: ScanRequestProvider,
            isNearbyPermissionRequiredProvider: IsNearbyPermissionRequiredProvider
        ): Set<PermissionStatusListener> {
            return setOf(
                scanRequestProvider,
                isNearbyPermissionRequiredProvider
            )
        }
    }
}
