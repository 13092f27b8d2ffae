/*
 * Turns permission-dialog outcomes into analytics events sent through AnalyticsTracker. A granted
 * location permission yields a LocationPermissionEvent. A notification permission result on
 * Android 13 (API 33) or later yields a NotificationPermissionEvent that records whether it was
 * granted.
 */
package app

import android.os.Build

class PermissionEventTracker @Injectable constructor(private val tracker: AnalyticsTracker) {

    fun onPermissionResult(
        permission: PermissionType,
        result: PermissionResult,
        previousAction: PermissionTrigger
    ) {
        // Only the first matching branch runs. Denied location results and all other permissions
        // are not tracked.
        when {
            permission == PermissionType.LOCATION && PermissionResults.isGranted(result) -> {
                trackLocationPermission(previousAction)
            }
            // POST_NOTIFICATIONS is a runtime permission only from API 33, so results on older
            // devices are ignored.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                    permission == PermissionType.POST_NOTIFICATIONS -> {
                trackNotificationPermission(previousAction, PermissionResults.isGranted(result))
            }
        }
    }

    private fun trackLocationPermission(previousAction: PermissionTrigger) {
        tracker.trackEvent(LocationPermissionEvent(previousAction))
    }

    private fun trackNotificationPermission(
        previousAction: PermissionTrigger,
        permission: Boolean
    ) {
        tracker.trackEvent(NotificationPermissionEvent(previousAction, permission))
    }
}
