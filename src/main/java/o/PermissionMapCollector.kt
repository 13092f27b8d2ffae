/*
 * Turns each PermissionsUpdate into a SettingsEvent.LocationPermission by reading the fine and
 * coarse location statuses from its status map.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class PermissionMapCollector<T>(private val collector: FlowCollector<SettingsEvent.LocationPermission>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val map: Map<String, PermissionStatus> =
            (value as PermissionsUpdate).permissionState().statuses();
        // A missing key yields null, which is passed as is to the PermissionStatuses checks.
        val fineLocation = map["android.permission.ACCESS_FINE_LOCATION"];
        val coarseLocation = map["android.permission.ACCESS_COARSE_LOCATION"];
        // Emits true only when both location permission checks pass.
        val result = PermissionStatuses.isFineLocationGranted(fineLocation) && PermissionStatuses.isCoarseLocationGranted(coarseLocation);
        collector.emit(SettingsEvent.LocationPermission(result));
    }
}
