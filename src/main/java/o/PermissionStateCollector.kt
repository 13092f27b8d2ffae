/*
 * Reduces each upstream PermissionsResponse to one location-permission flag and forwards it as a
 * LocationPermissionUpdate.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class PermissionStateCollector<T>(
    private val collector: FlowCollector<IndicatorPositionChanged.LocationPermissionUpdate>
) : kotlinx.coroutines.flow.FlowCollector<T> {

    override suspend fun emit(value: T) {
        val permissionsResult = (value as PermissionsResponse)

        val permissionMap = permissionsResult.grantResult().permissions

        // Both entries are read from the grant result by their Android permission names.
        val fineLocation = permissionMap.get("android.permission.ACCESS_FINE_LOCATION")
        val coarseLocation = permissionMap.get("android.permission.ACCESS_COARSE_LOCATION")

        // The flag is true only when both checks pass; && skips isCoarseGranted once isGranted
        // returns false.
        val isPermissionGranted = PermissionChecks.isGranted(fineLocation) &&
                PermissionChecks.isCoarseGranted(coarseLocation)

        collector.emit(IndicatorPositionChanged.LocationPermissionUpdate(isPermissionGranted))
    }
}
